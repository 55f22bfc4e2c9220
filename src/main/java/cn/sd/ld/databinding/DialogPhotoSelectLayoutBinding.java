/*
 * Exposes the three text views of dialog_photo_select_layout as typed fields, with no data
 * variables. Static inflate and bind overloads pass this layout id to ViewDataBinding, which
 * builds the concrete binding that is cast to this type. Overloads without a component use
 * DataBindingUtil's default.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class DialogPhotoSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmallType;

  @NonNull
  public final TextView tvOrderType;

  /**
   * The subclass passes the views already located; they are stored once and never change.
   */
  public DialogPhotoSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEmallType, TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEmallType = tvEmallType;
    this.tvOrderType = tvOrderType;
  }

  @NonNull
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (DialogPhotoSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return (DialogPhotoSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_select_layout, null, false, component);
  }

  @NonNull
  public static DialogPhotoSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated tree of this layout rather than inflating a new one.
    return (DialogPhotoSelectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_photo_select_layout);
  }
}
