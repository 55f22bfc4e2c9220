/*
 * Declares the handles for the item_money_coupon_layout card, which holds a use button, the card
 * container, a plain View named line and five text views, together with the four bound variables.
 * It also gives static inflate and bind entry points for that layout. The setters are abstract and
 * the getters hand back the public m* fields those setters assign. Unlike the item_me bindings,
 * the tag variable here is a String. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_money_coupon_layout, defaulting to
 * DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;

import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.seven.R;

@SuppressWarnings("unchecked")
public abstract class ItemMoneyCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clMyCoupon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The getters return these fields as stored, so assigning one directly skips whatever its setter
   * does.
   */
  public Integer mPosition;

  public ItemClickListener mOnClick;

  public MyCouponBean mDB;

  /**
   * String here where the item_me bindings use Integer, so a tag supplied through setVariable must
   * be a String.
   */
  public String mTag;

  public ItemMoneyCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, ConstraintLayout clMyCoupon, View line, TextView money, TextView moneySymbol,
      TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.clMyCoupon = clMyCoupon;
    this.line = line;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnClick(@Nullable ItemClickListener OnClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable MyCouponBean DB);

  @Nullable
  public MyCouponBean getDB() {
    return mDB;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemMoneyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal; root may be
    // null, and attachToRoot says whether the card is added to it.
    return ViewDataBinding.<ItemMoneyCouponLayoutBinding>inflateInternal(inflater, R.layout.item_money_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the card is returned detached and must be added by the caller.
    return ViewDataBinding.<ItemMoneyCouponLayoutBinding>inflateInternal(inflater, R.layout.item_money_coupon_layout, null, false, component);
  }

  public static ItemMoneyCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_money_coupon_layout, because the layout id picks the binding
    // class that is cast here.
    return (ItemMoneyCouponLayoutBinding)bind(component, view, R.layout.item_money_coupon_layout);
  }
}
