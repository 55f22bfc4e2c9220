/*
 * Declares the typed handle for R.layout.item_nodes_qw_layout, with the same surface as the node
 * item handle above. It offers imgSel, ivNodeIcon and tvName as final views, and bindable
 * position, Boolean tag, ItemClickListener and NodeInfoBean with abstract setters and plain
 * getters. The static inflate and bind factories cast whatever ViewDataBinding returns for that
 * layout to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.seven.R;

/**
 * Subclasses supply the setters; this type only fixes the layout id and the public views and
 * variables.
 */
public abstract class ItemNodesQwLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSel;

  @NonNull
  public final ImageView ivNodeIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  public Integer mPosition;

  /**
   * tag is a Boolean here, unlike the String tag of the coupon row.
   */
  @Bindable
  public Boolean mTag;

  @Bindable
  public ItemClickListener mOnClick;

  /**
   * Getters return these fields as last stored, without forcing pending bindings to run.
   */
  @Bindable
  public NodeInfoBean mDB;

  /**
   * Stores the three views the caller located; the fields are final and never reassigned.
   */
  public ItemNodesQwLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSel, ImageView ivNodeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSel = imgSel;
    this.ivNodeIcon = ivNodeIcon;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Sets the bindable tag variable; View.setTag on the views is a separate mechanism.
   */
  public abstract void setTag(@Nullable Boolean tag);

  @Nullable
  public Boolean getTag() {
    return mTag;
  }

  public abstract void setOnClick(@Nullable ItemClickListener onClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable NodeInfoBean DB);

  @Nullable
  public NodeInfoBean getDB() {
    return mDB;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root to its parent.
   */
  @NonNull
  public static ItemNodesQwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads route here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemNodesQwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNodesQwLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nodes_qw_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters.
   */
  @NonNull
  public static ItemNodesQwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNodesQwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNodesQwLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nodes_qw_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.item_nodes_qw_layout.
   */
  public static ItemNodesQwLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNodesQwLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNodesQwLayoutBinding)bind(component, view, R.layout.item_nodes_qw_layout);
  }
}
