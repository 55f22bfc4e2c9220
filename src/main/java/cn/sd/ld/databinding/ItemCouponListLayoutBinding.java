/*
 * Declares the data-binding class for the item_coupon_list_layout row: five view references, three
 * bindable variables (mDB, mOnClick, mPosition) and static factories that inflate or bind that
 * layout. The setters are abstract, and ItemCouponListLayoutBindingImpl supplies them and does the
 * view updates. Every factory comes down to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.CouponBean;
import cn.sd.seven.R;

/**
 * Public view fields are final and are set once in the constructor, so callers can read them
 * straight after inflate or bind without null checks.
 */
public abstract class ItemCouponListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass setters write these three fields, and the getters return them as they are.
   * They stay null until setDB, setOnClick or setPosition runs.
   */
  public CouponBean mDB;

  public ItemClickListener mOnClick;

  public Integer mPosition;

  /**
   * The subclass passes in views it has already located. _localFieldCount goes to ViewDataBinding
   * unchanged and tells it how many observable fields to track.
   */
  public ItemCouponListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, ImageView ivAction, ImageView ivGetCoupon, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.ivAction = ivAction;
    this.ivGetCoupon = ivGetCoupon;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setDB(@Nullable CouponBean DB);

  @Nullable
  public CouponBean getDB() {
    return mDB;
  }

  public abstract void setOnClick(@Nullable ItemClickListener OnClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates the row into root. Passing the parent lets the inflater build layout params for it
   * even when attachToRoot is false, as a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal, which returns the binding for this
    // layout cast to this type.
    return ViewDataBinding.<ItemCouponListLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false, so the root view gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_list_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout and returns its binding through the deprecated
   * overload.
   */
  public static ItemCouponListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponListLayoutBinding)bind(component, view, R.layout.item_coupon_list_layout);
  }
}
