/*
 * Gives typed access to the views of the join-invite layout, with no bound variables. All the
 * inflate and bind overloads share one path into the base class with the activity_join_inv_layout
 * resource and return the concrete binding for it. The constructor fixes the seven view fields
 * once.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityJoinInvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llJiangli;

  @NonNull
  public final LinearLayout llTuiguang;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Each view argument goes to the field of the same name. The subclass supplies the views in this
   * order, so the list must not be reordered on one side only.
   */
  public ActivityJoinInvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetermine, EditText etAgainPassword, ImageView imgShare, LinearLayout llJiangli,
      LinearLayout llTuiguang, LinearLayout llYaoqing, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.etAgainPassword = etAgainPassword;
    this.imgShare = imgShare;
    this.llJiangli = llJiangli;
    this.llTuiguang = llTuiguang;
    this.llYaoqing = llYaoqing;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityJoinInvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinInvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinInvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding for the new
    // view tree.
    return ViewDataBinding.<ActivityJoinInvLayoutBinding>inflateInternal(inflater, R.layout.activity_join_inv_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinInvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the returned tree is unattached and has no layout params
    // from a parent.
    return ViewDataBinding.<ActivityJoinInvLayoutBinding>inflateInternal(inflater, R.layout.activity_join_inv_layout, null, false, component);
  }

  public static ActivityJoinInvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinInvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_join_inv_layout. The cast relies on the base
    // class returning the binding built for that layout.
    return (ActivityJoinInvLayoutBinding)bind(component, view, R.layout.activity_join_inv_layout);
  }
}
