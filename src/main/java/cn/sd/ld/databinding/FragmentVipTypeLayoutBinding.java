/*
 * Declares the typed binding for fragment_vip_type_layout, giving callers two buttons, a
 * NoticeView and a RecyclerView. It has no bindable variables, and the subclass supplies the
 * views. Each static inflate or bind overload resolves through the library with this layout's
 * resource id. When no component is passed, DataBindingUtil's default component is used.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.seven.R;

public abstract class FragmentVipTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final NoticeView notice;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * The subclass must pass arguments in this parameter order: the two buttons, then the notice,
   * then the list.
   */
  public FragmentVipTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChange, Button btnOpen, NoticeView notice,
      RecyclerView rvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnOpen = btnOpen;
    this.notice = notice;
    this.rvVip = rvVip;
  }

  @NonNull
  public static FragmentVipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view and its binding together; when attachToRoot is true the view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_type_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_type_layout, null, false, component);
  }

  public static FragmentVipTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_vip_type_layout; the library's result is cast to this
    // type.
    return (FragmentVipTypeLayoutBinding)bind(component, view, R.layout.fragment_vip_type_layout);
  }
}
