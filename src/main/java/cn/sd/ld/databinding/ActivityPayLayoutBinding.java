/*
 * Gives typed access to the activity_pay_layout resource, which exposes a single view, a
 * FrameLayout. Instances are built by inflating that layout or by binding an existing view. The
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with this layout id
 * and return the result as this type.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class ActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * Keeps the FrameLayout it is given; ActivityPayLayoutBindingImpl passes slot 0, the root, so
   * frame is the layout's top view.
   */
  public ActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<ActivityPayLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_layout, null, false, component);
  }

  public static ActivityPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityPayLayoutBinding)bind(component, view, R.layout.activity_pay_layout);
  }
}
