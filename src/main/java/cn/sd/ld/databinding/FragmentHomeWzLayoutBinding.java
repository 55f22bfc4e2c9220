/*
 * Abstract data binding for fragment_home_wz_layout, exposing twelve views and the same
 * NodeInfoBean variable as the home layout binding. Its conn field is a ConnectionXZGView, and it
 * adds ivLoadA, tvSlogan and tvTime. Callers change the variable through setNodeInfo, which a
 * concrete subclass implements; getNodeInfo only returns mNodeInfo. Overloads without a component
 * use DataBindingUtil's default component and go through ViewDataBinding.inflateInternal or the
 * inherited bind for this layout id.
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
import cn.sd.ld.ui.widget.ConnectionXZGView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class FragmentHomeWzLayoutBinding extends ViewDataBinding {
  /**
   * Typed ConnectionXZGView, so the layout's conn view must be of that class or construction of
   * the concrete binding fails on the cast.
   */
  public final ConnectionXZGView conn;

  public final ImageView imgActivitys;

  public final AppCompatImageView imgGo;

  public final AppCompatImageView imgLogo;

  public final ImageView imgSpeed;

  public final ImageView ivLoadA;

  public final ConstraintLayout llNode;

  public final TitleBarView tlt;

  public final TextView tvName;

  public final TextView tvSlogan;

  public final TextView tvTime;

  public final TextView tvWz;

  /**
   * Public and writable; setting it directly bypasses setNodeInfo, so no rebind is requested by
   * that assignment.
   */
  public NodeInfoBean mNodeInfo;

  /**
   * The twelve view parameters follow alphabetical field order; a subclass must pass its mapped
   * views in exactly this order.
   */
  public FragmentHomeWzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionXZGView conn, ImageView imgActivitys, AppCompatImageView imgGo,
      AppCompatImageView imgLogo, ImageView imgSpeed, ImageView ivLoadA,
      ConstraintLayout llNode, TitleBarView tlt, TextView tvName, TextView tvSlogan,
      TextView tvTime, TextView tvWz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conn = conn;
    this.imgActivitys = imgActivitys;
    this.imgGo = imgGo;
    this.imgLogo = imgLogo;
    this.imgSpeed = imgSpeed;
    this.ivLoadA = ivLoadA;
    this.llNode = llNode;
    this.tlt = tlt;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.tvTime = tvTime;
    this.tvWz = tvWz;
  }

  /**
   * Left to the concrete subclass, which decides how the new value reaches the views.
   */
  public abstract void setNodeInfo(NodeInfoBean nodeInfo);

  public NodeInfoBean getNodeInfo() {
    return mNodeInfo;
  }

  public static FragmentHomeWzLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeWzLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWzLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_home_wz_layout and returns the binding created for that
    // layout id with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_wz_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeWzLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_wz_layout, null, false, component);
  }

  public static FragmentHomeWzLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWzLayoutBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, so the cast assumes the view was inflated from
    // fragment_home_wz_layout.
    return (FragmentHomeWzLayoutBinding)bind(component, view, R.layout.fragment_home_wz_layout);
  }
}
