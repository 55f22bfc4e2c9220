/*
 * Declares the typed handle for the scan-login layout: a Button, an ImageView inside a
 * RelativeLayout, two TextViews and a title bar. It also carries a QuestionBean variable in mDB,
 * with an abstract setter and a plain getter. The views are bound once at construction and never
 * change. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_scan_login_layout, and they pass DataBindingUtil's default component unless
 * one is given.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityScanLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * This field is set only through setDB; getDB returns whatever was stored, or null before the
   * first call.
   */
  public QuestionBean mDB;

  /**
   * The parameters come in alphabetical field order, not layout order, and the implementation
   * picks each one from its own slot of the bindings array.
   */
  public ActivityScanLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYes, ImageView ivDevice, RelativeLayout rlDevice, TitleBarView tlt,
      TextView tvCancel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.ivDevice = ivDevice;
    this.rlDevice = rlDevice;
    this.tlt = tlt;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  public abstract void setDB(@Nullable QuestionBean DB);

  @Nullable
  public QuestionBean getDB() {
    return mDB;
  }

  @NonNull
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityScanLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_login_layout, null, false, component);
  }

  public static ActivityScanLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScanLoginLayoutBinding)bind(component, view, R.layout.activity_scan_login_layout);
  }
}
