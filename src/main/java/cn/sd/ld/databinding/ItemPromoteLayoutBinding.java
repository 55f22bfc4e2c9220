/*
 * Declares the abstract binding for item_promote_layout. It exposes the root rlBuy and the account
 * text view, holds four bindable values whose bean type is InviteInfo.InviteBean, and offers
 * static factories that inflate the layout or wrap an existing view. Subclasses implement the
 * setters, and the getters return the fields as stored.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import model.InviteInfo;
import cn.sd.seven.R;

public abstract class ItemPromoteLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass rounds its corners on a full-refresh pass.
   */
  @NonNull
  public final RelativeLayout rlBuy;

  /**
   * Receives the account text that the subclass builds from the bean.
   */
  @NonNull
  public final TextView tvAccount;

  /**
   * The bindable fields are public, but writing them directly skips the setters and so triggers no
   * rebind. In the subclass, only setDB schedules one.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mTag;

  @Bindable
  public ItemClickListener mOnClick;

  @Bindable
  public InviteInfo.InviteBean mDB;

  public ItemPromoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBuy, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBuy = rlBuy;
    this.tvAccount = tvAccount;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTag(@Nullable Integer tag);

  @Nullable
  public Integer getTag() {
    return mTag;
  }

  public abstract void setOnClick(@Nullable ItemClickListener onClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable InviteInfo.InviteBean dB);

  @Nullable
  public InviteInfo.InviteBean getDB() {
    return mDB;
  }

  @NonNull
  public static ItemPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout attributes resolve against it; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ItemPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoteLayoutBinding>inflateInternal(inflater, R.layout.item_promote_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoteLayoutBinding>inflateInternal(inflater, R.layout.item_promote_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_promote_layout inflation for the cast to hold.
   */
  public static ItemPromoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromoteLayoutBinding)bind(component, view, R.layout.item_promote_layout);
  }
}
