/*
 * Declares the data-binding contract for the reward list row: four bindable variables (position,
 * tag, click listener and a RewardInfo) and direct references to the row's RelativeLayout and
 * account TextView. The setters are abstract, so the implementing class decides which of them
 * marks the binding dirty; the getters just return the public fields. The inflate and bind
 * overloads all delegate to ViewDataBinding with R.layout.item_reward_layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import b2.RewardInfo;

import cn.sd.seven.R;

import app.adapter.ItemClickListener;

public abstract class ItemRewardLayoutBinding extends ViewDataBinding {

  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mTag;

  @Bindable
  public ItemClickListener mOnClick;

  /**
   * Only setDB in the implementation marks a dirty bit and requests a rebind, so assigning this
   * field directly leaves both texts unchanged until a later executeBindings pass.
   */
  @Bindable
  public RewardInfo mDB;

  public final RelativeLayout rlBuy;
  public final TextView tvAccount;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0 and its onFieldChange always returns false.
   */
  public ItemRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBuy, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBuy = rlBuy;
    this.tvAccount = tvAccount;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTag(Integer tag);

  public Integer getTag() {
    return mTag;
  }

  public abstract void setOnClick(ItemClickListener onClick);

  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(RewardInfo dB);

  public RewardInfo getDB() {
    return mDB;
  }

  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null but attachToRoot is false, LayoutInflater uses root only to build the
   * new view's layout params and does not add the view to it.
   */
  @Deprecated
  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardLayoutBinding>inflateInternal(inflater, R.layout.item_reward_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardLayoutBinding>inflateInternal(inflater, R.layout.item_reward_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast expects that view to come from
   * item_reward_layout.
   */
  public static ItemRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardLayoutBinding)bind(component, view, R.layout.item_reward_layout);
  }
}
