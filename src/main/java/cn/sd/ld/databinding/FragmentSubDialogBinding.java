/*
 * Declares the typed binding for fragment_sub_dialog, exposing its progress bar and text view; it
 * has no bindable variables. Every inflate and bind overload ends in the library call that builds
 * the binding for that layout. The short forms use DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class FragmentSubDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass passes in the views it found in the inflated tree, and the local field count goes
   * straight to ViewDataBinding.
   */
  public FragmentSubDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pro, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pro = pro;
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentSubDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_dialog, null, false, component);
  }

  public static FragmentSubDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_sub_dialog; the library's result is cast to
    // this type.
    return (FragmentSubDialogBinding)bind(component, view, R.layout.fragment_sub_dialog);
  }
}
