/*
 * Abstract data binding for fragment_home_layout that exposes nine home-screen views and one
 * layout variable, a NodeInfoBean. Callers set the variable through setNodeInfo. The Impl subclass
 * turns that call into a rebind that loads the logo image and sets the name text. getNodeInfo
 * returns the last stored value. Overloads without a component use DataBindingUtil's default
 * component and go through ViewDataBinding.inflateInternal or the inherited bind for this layout
 * id.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.widget.ConnectionView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  public final ConnectionView conn;

  public final ImageView imgActivitys;

  public final AppCompatImageView imgGo;

  public final AppCompatImageView imgLogo;

  public final ImageView imgSpeed;

  public final ConstraintLayout llNode;

  public final TitleBarView tlt;

  public final TextView tvName;

  public final TextView tvWz;

  /**
   * Assigning this public field directly, instead of calling setNodeInfo, marks nothing dirty, so
   * imgLogo and tvName are not refreshed until something else triggers a rebind.
   */
  public NodeInfoBean mNodeInfo;

  /**
   * Parameter order must match the casts in the Impl constructor, which pass mapBindings slots in
   * this order rather than slot order.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionView conn, ImageView imgActivitys, AppCompatImageView imgGo,
      AppCompatImageView imgLogo, ImageView imgSpeed, ConstraintLayout llNode, TitleBarView tlt,
      TextView tvName, TextView tvWz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conn = conn;
    this.imgActivitys = imgActivitys;
    this.imgGo = imgGo;
    this.imgLogo = imgLogo;
    this.imgSpeed = imgSpeed;
    this.llNode = llNode;
    this.tlt = tlt;
    this.tvName = tvName;
    this.tvWz = tvWz;
  }

  /**
   * The Impl version stores the value, sets dirty bit 0x1, notifies property 9 and requests a
   * rebind.
   */
  public abstract void setNodeInfo(NodeInfoBean nodeInfo);

  public NodeInfoBean getNodeInfo() {
    return mNodeInfo;
  }

  public static FragmentHomeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding wraps
    // the layout root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(View view, Object component) {
    // The inherited bind returns the base type, so the cast assumes the view was inflated from
    // fragment_home_layout.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
