/*
 * Declares the typed handle for the coupon list item layout. It exposes six views as final fields
 * and four bindable variables (position, tag, click listener and coupon bean), each with an
 * abstract setter and a plain getter. Static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_my_coupon_layout and
 * cast the returned binding to this type. What the setters do, and so how views react, is decided
 * by the subclass.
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

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.seven.R;

public abstract class ItemMyCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyCoupon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable fields should be written through the setters, which also mark them dirty and request
   * a rebind; assigning the public field directly changes no view.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public String mTag;

  @Bindable
  public ItemClickListener mOnClick;

  @Bindable
  public MyCouponBean mDB;

  /**
   * Receives the views the subclass already located and stores them once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemMyCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyCoupon, View line, TextView money, TextView moneySymbol, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyCoupon = clMyCoupon;
    this.line = line;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Sets the bindable variable named tag, a String in this layout; it is unrelated to View.setTag,
   * which the subclass calls on individual views.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setOnClick(@Nullable ItemClickListener onClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable MyCouponBean DB);

  /**
   * Getters return the last stored value without forcing pending bindings to run.
   */
  @Nullable
  public MyCouponBean getDB() {
    return mDB;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads route here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.item_my_coupon_layout.
   */
  public static ItemMyCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMyCouponLayoutBinding)bind(component, view, R.layout.item_my_coupon_layout);
  }
}
