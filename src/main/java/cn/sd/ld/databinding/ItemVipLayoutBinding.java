/*
 * Declares the data-binding contract for the VIP plan row: bindable position, tag, click listener
 * and a VipItemBean, plus typed references to the row's ConstraintLayout and its four TextViews.
 * The setters are abstract and are implemented by the generated class, which turns them into dirty
 * bits and rebinds; the getters return the public fields. The inflate and bind overloads all
 * delegate to ViewDataBinding with R.layout.item_vip_layout. Those without a component argument
 * use DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.VipItemBean;
import cn.sd.seven.R;

import app.adapter.ItemClickListener;

public abstract class ItemVipLayoutBinding extends ViewDataBinding {

  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mTag;

  @Bindable
  public ItemClickListener mOnClick;

  /**
   * The implementation passes this object to the click listener and reads selection, name and
   * prices from it. Assign it through setDB, because a direct field write sets no dirty bit.
   */
  @Bindable
  public VipItemBean mDB;

  /**
   * llMmm and tvMoneyOne are found only by their ids; no binding expression writes to them.
   */
  public final ConstraintLayout llMmm;
  public final TextView tvMoney;
  public final TextView tvMoneyOne;
  public final TextView tvOriginalPrice;
  public final TextView tvPackage;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields for changes.
   */
  public ItemVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llMmm, TextView tvMoney, TextView tvMoneyOne, TextView tvOriginalPrice,
      TextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMmm = llMmm;
    this.tvMoney = tvMoney;
    this.tvMoneyOne = tvMoneyOne;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackage = tvPackage;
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

  public abstract void setDB(VipItemBean dB);

  public VipItemBean getDB() {
    return mDB;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_vip_layout. A non-null root with attachToRoot false supplies layout params only,
   * and the row is not added to root.
   */
  @Deprecated
  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipLayoutBinding>inflateInternal(inflater, R.layout.item_vip_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipLayoutBinding>inflateInternal(inflater, R.layout.item_vip_layout, null, false, component);
  }

  public static ItemVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast expects a view from item_vip_layout.
   */
  @Deprecated
  public static ItemVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipLayoutBinding)bind(component, view, R.layout.item_vip_layout);
  }
}
