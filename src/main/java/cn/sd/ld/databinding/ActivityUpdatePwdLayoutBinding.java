/*
 * Declares the typed view fields and the nullable hasPassword variable of
 * activity_update_pwd_layout, and leaves the variable setter and all binding logic to a subclass.
 * The static inflate and bind methods pass this layout id to ViewDataBinding, which builds the
 * matching concrete binding that is cast here. Overloads without a component fill in
 * DataBindingUtil's default one. The constructor fills the view fields once and they never change.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityUpdatePwdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final ImageView ivAgainPassword;

  @NonNull
  public final ImageView ivEgAgainPassword;

  @NonNull
  public final ImageView ivEgNewPassword;

  @NonNull
  public final ImageView ivEgObl;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final View line;

  @NonNull
  public final View lineb;

  @NonNull
  public final View linec;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Last value passed to setHasPassword, null until then; the subclass treats null like false.
   */
  public Boolean mHasPassword;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, which the subclass passes as 0.
   */
  public ActivityUpdatePwdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetermine, EditText etAgainPassword, EditText etNewPassword, EditText etOld,
      ImageView ivAgainPassword, ImageView ivEgAgainPassword, ImageView ivEgNewPassword,
      ImageView ivEgObl, ImageView ivEmail, ImageView ivNewPassword, View line, View lineb,
      View linec, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.etAgainPassword = etAgainPassword;
    this.etNewPassword = etNewPassword;
    this.etOld = etOld;
    this.ivAgainPassword = ivAgainPassword;
    this.ivEgAgainPassword = ivEgAgainPassword;
    this.ivEgNewPassword = ivEgNewPassword;
    this.ivEgObl = ivEgObl;
    this.ivEmail = ivEmail;
    this.ivNewPassword = ivNewPassword;
    this.line = line;
    this.lineb = lineb;
    this.linec = linec;
    this.tlt = tlt;
  }

  /**
   * Implementations store the value in mHasPassword and schedule a rebind; the getter below only
   * reads that field.
   */
  public abstract void setHasPassword(@Nullable Boolean hasPassword);

  @Nullable
  public Boolean getHasPassword() {
    return mHasPassword;
  }

  @NonNull
  public static ActivityUpdatePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (ActivityUpdatePwdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_pwd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return (ActivityUpdatePwdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_pwd_layout, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePwdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout instead of inflating a new one.
    return (ActivityUpdatePwdLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_pwd_layout);
  }
}
