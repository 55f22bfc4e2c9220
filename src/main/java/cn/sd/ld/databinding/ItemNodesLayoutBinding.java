/*
 * Declares the typed handle for the node list item layout. It exposes the selection image, the
 * node icon and the name text as final fields, plus bindable position, a Boolean tag, a click
 * listener and a NodeInfoBean. Factories inflate or bind R.layout.item_nodes_layout through
 * ViewDataBinding and cast the result, and the subclass supplies the setters that mark variables
 * dirty and schedule a rebind.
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

public abstract class ItemNodesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSel;

  @NonNull
  public final ImageView ivNodeIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  public Integer mPosition;

  /**
   * tag is a Boolean in this layout; the subclass unboxes it with safeUnbox, so null acts as
   * false.
   */
  @Bindable
  public Boolean mTag;

  @Bindable
  public ItemClickListener mOnClick;

  @Bindable
  public NodeInfoBean mDB;

  /**
   * Only three views are public; the container, the text shown for recommended nodes and the
   * second marker image are held privately by the subclass.
   */
  public ItemNodesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Sets the bindable tag variable, not View.setTag on a view.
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

  /**
   * Getters return the stored value directly and trigger no binding work.
   */
  @Nullable
  public NodeInfoBean getDB() {
    return mDB;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root to its parent.
   */
  @NonNull
  public static ItemNodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads call this with the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemNodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNodesLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nodes_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ItemNodesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNodesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNodesLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nodes_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.item_nodes_layout.
   */
  public static ItemNodesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNodesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNodesLayoutBinding)bind(component, view, R.layout.item_nodes_layout);
  }
}
