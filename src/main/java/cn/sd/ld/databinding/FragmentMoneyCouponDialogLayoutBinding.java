/*
 * Abstract binding for fragment_money_coupon_dialog_layout that holds three views as final fields:
 * a LinearLayout container, a close image and a RecyclerView. It also provides static inflate and
 * bind factories. The overloads that take no component add DataBindingUtil's default component,
 * and they end in inflateInternal or the base bind with this layout's id, while the concrete
 * subclass supplies the views.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.seven.R;

public abstract class FragmentMoneyCouponDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * _localFieldCount goes to the base class unchanged; the concrete subclass passes 0.
   */
  public FragmentMoneyCouponDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flRv, ImageView imgClose, RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRv = flRv;
    this.imgClose = imgClose;
    this.rvCoupon = rvCoupon;
  }

  @NonNull
  public static FragmentMoneyCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class the library builds
    // for it.
    return ViewDataBinding.<FragmentMoneyCouponDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_money_coupon_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyCouponDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_money_coupon_dialog_layout, null, false, component);
  }

  public static FragmentMoneyCouponDialogLayoutBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, this adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyCouponDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, and the result is cast to this abstract
    // type.
    return (FragmentMoneyCouponDialogLayoutBinding)bind(component, view, R.layout.fragment_money_coupon_dialog_layout);
  }
}
