/*
 * Declares the typed handle for the repair-tools layout: an AppCompatButton, an EditText and a
 * title bar, set once through the constructor and exposed as final fields. Each inflate and bind
 * overload ends in a single call into the ViewDataBinding base with
 * R.layout.activity_repair_tools_layout, and that call builds the concrete binding for the layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityRepairToolsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final EditText etRepairNumber;

  @NonNull
  public final TitleBarView tlt;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  public ActivityRepairToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSub, EditText etRepairNumber, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.etRepairNumber = etRepairNumber;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityRepairToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairToolsLayoutBinding>inflateInternal(inflater, R.layout.activity_repair_tools_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairToolsLayoutBinding>inflateInternal(inflater, R.layout.activity_repair_tools_layout, null, false, component);
  }

  public static ActivityRepairToolsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairToolsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one, and looks up the binding by
    // this layout's id.
    return (ActivityRepairToolsLayoutBinding)bind(component, view, R.layout.activity_repair_tools_layout);
  }
}
