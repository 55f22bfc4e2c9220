/*
 * Declares the data binding type for popwindow_find_pwd_layout, which exposes three TextViews
 * found by id. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * keyed by this layout id, and the generated subclass supplies the views. Overloads that take no
 * component pass DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class PopwindowFindPwdLayoutBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvEmallType;

  public final TextView tvOrderType;

  /**
   * The TextView parameters are in alphabetical field order; the subclass picks each one from the
   * matching mapped slot.
   */
  public PopwindowFindPwdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEmallType, TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEmallType = tvEmallType;
    this.tvOrderType = tvOrderType;
  }

  public static PopwindowFindPwdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopwindowFindPwdLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowFindPwdLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and creates the generated binding for it, returning it
    // typed as this class.
    return ViewDataBinding.<PopwindowFindPwdLayoutBinding>inflateInternal(inflater, R.layout.popwindow_find_pwd_layout, parent, attachToParent, component);
  }

  @Deprecated
  public static PopwindowFindPwdLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with no parent leaves the root's XML layout parameters unresolved against any
    // container.
    return ViewDataBinding.<PopwindowFindPwdLayoutBinding>inflateInternal(inflater, R.layout.popwindow_find_pwd_layout, null, false, component);
  }

  public static PopwindowFindPwdLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowFindPwdLayoutBinding bind(View view,
      Object component) {
    // The cast narrows the generic binding that bind returns for this layout id to this type.
    return (PopwindowFindPwdLayoutBinding)bind(component, view, R.layout.popwindow_find_pwd_layout);
  }
}
