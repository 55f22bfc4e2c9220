/*
 * Gives typed access to the views of the find-password layout and one click-listener variable for
 * it. Every static inflate and bind overload ends in the base class with the
 * activity_find_password resource, either inflating it fresh or wrapping a view already inflated,
 * and returns the concrete binding that the data-binding library builds for that layout. The view
 * fields are set once in the constructor and never change. The listener lives in mOnTopClick and
 * is replaced only through the abstract setOnTopClick, so it stays null until a caller sets it.
 */
package cn.sd.ld.databinding;

import app.nav.OnTopClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setOnTopClick; it is public and not final, so code that
   * writes it directly skips the setter.
   */
  public OnTopClickListener mOnTopClick;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivAgainPassword;

  @NonNull
  public final ImageView ivEgAgainPassword;

  @NonNull
  public final ImageView ivEgNewPassword;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final View line;

  @NonNull
  public final View lineb;

  @NonNull
  public final View linec;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final TextView tvNo;

  /**
   * Each view argument is stored in the field of the same name. The subclass decides which
   * inflated view goes to which parameter, so this parameter list and the subclass call must
   * change together.
   */
  public ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetermine, EditText etAgainPassword, EditText etNewPassword, EditText etOrder,
      ImageView ivAgainPassword, ImageView ivEgAgainPassword, ImageView ivEgNewPassword,
      ImageView ivNewPassword, ImageView ivOrder, View line, View lineb, View linec,
      TitleBarView tlt, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.etAgainPassword = etAgainPassword;
    this.etNewPassword = etNewPassword;
    this.etOrder = etOrder;
    this.ivAgainPassword = ivAgainPassword;
    this.ivEgAgainPassword = ivEgAgainPassword;
    this.ivEgNewPassword = ivEgNewPassword;
    this.ivNewPassword = ivNewPassword;
    this.ivOrder = ivOrder;
    this.line = line;
    this.lineb = lineb;
    this.linec = linec;
    this.tlt = tlt;
    this.tvNo = tvNo;
  }

  @Bindable
  public OnTopClickListener getOnTopClick() {
    // Returns the stored listener as it is, which is null before any setter call.
    return mOnTopClick;
  }

  /**
   * The implementing subclass decides what else, besides storing the listener, happens when it is
   * set.
   */
  public abstract void setOnTopClick(@Nullable OnTopClickListener onTopClick);

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the one-argument form reach the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_find_password into root when attachToRoot is true and returns the binding
    // for the new view tree.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the new tree comes back detached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_find_password, so that the binding the base class returns
    // has this type for the cast.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
