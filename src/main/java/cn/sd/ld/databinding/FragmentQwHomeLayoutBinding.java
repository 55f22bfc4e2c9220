/*
 * Declares the typed binding for fragment_qw_home_layout. It holds nine public view references
 * handed in by the subclass constructor and a bindable NodeInfoBean whose setter the subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's resource id, so callers get the binding object the library builds for
 * that layout. The short forms fill in DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.widget.ConnectionQwView;
import cn.sd.seven.R;

public abstract class FragmentQwHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionQwView conn;

  @NonNull
  public final ImageView imgActivitys;

  @NonNull
  public final AppCompatImageView imgGo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ConstraintLayout llNode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBack;

  /**
   * Holds the last value passed to setNodeInfo. getNodeInfo returns it, and the implementing class
   * reads it again on each rebind.
   */
  @Bindable
  public NodeInfoBean mNodeInfo;

  public FragmentQwHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectionQwView conn, ImageView imgActivitys,
      AppCompatImageView imgGo, AppCompatImageView imgLogo, ImageView imgStart,
      ConstraintLayout llNode, TextView tvName, TextView tvTime, View vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conn = conn;
    this.imgActivitys = imgActivitys;
    this.imgGo = imgGo;
    this.imgLogo = imgLogo;
    this.imgStart = imgStart;
    this.llNode = llNode;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vBack = vBack;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies observers and requests a
   * rebind; null is accepted.
   */
  public abstract void setNodeInfo(@Nullable NodeInfoBean nodeInfo);

  @Nullable
  public NodeInfoBean getNodeInfo() {
    return mNodeInfo;
  }

  @NonNull
  public static FragmentQwHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQwHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQwHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. root supplies layout parameters, and
    // it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qw_home_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQwHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qw_home_layout, null, false, component);
  }

  public static FragmentQwHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQwHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_qw_home_layout; the library's result is cast to this
    // type.
    return (FragmentQwHomeLayoutBinding)bind(component, view, R.layout.fragment_qw_home_layout);
  }
}
