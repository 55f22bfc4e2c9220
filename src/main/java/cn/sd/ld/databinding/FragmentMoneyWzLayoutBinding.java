/*
 * Holds typed references to the views of the fragment_money_wz_layout resource and one bindable
 * click listener, as an abstract base. A concrete subclass locates the views and implements the
 * listener setter. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with that one layout id. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). Callers read the public view fields directly
 * and can set the listener before or after the binding is shown.
 */
package cn.sd.ld.databinding;

import app.nav.OnTopClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

/**
 * Every view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class FragmentMoneyWzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final ImageView ivFluency;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFluent;

  @NonNull
  public final LinearLayout llMoneyTop;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final TextView tvCheckVip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFluency;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvRuleOne;

  @NonNull
  public final TextView tvRuleThree;

  @NonNull
  public final TextView tvRuleTwo;

  @NonNull
  public final TextView tvSvipPackage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipPackage;

  /**
   * Written only by the subclass setter; getOnTopClick returns it as is, null included, and stays
   * null until setOnTopClick runs.
   */
  public OnTopClickListener mOnTopClick;

  /**
   * The view arguments must already be the views found in the inflated layout; each is stored
   * under the field of the same name, and _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentMoneyWzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSub, ImageView ivFluency, LinearLayout llAll, LinearLayout llFluent,
      LinearLayout llMoneyTop, LinearLayout llNum, LinearLayout llP, LinearLayout llVip,
      RecyclerView rvItem, TitleBarView tlt, TextView tvCheckVip, TextView tvDes, TextView tvFluency,
      TextView tvMoney, TextView tvMoneyCount, TextView tvOnline, TextView tvPt, TextView tvRuleOne,
      TextView tvRuleThree, TextView tvRuleTwo, TextView tvSvipPackage, TextView tvVideo, TextView tvVip,
      TextView tvVipPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.ivFluency = ivFluency;
    this.llAll = llAll;
    this.llFluent = llFluent;
    this.llMoneyTop = llMoneyTop;
    this.llNum = llNum;
    this.llP = llP;
    this.llVip = llVip;
    this.rvItem = rvItem;
    this.tlt = tlt;
    this.tvCheckVip = tvCheckVip;
    this.tvDes = tvDes;
    this.tvFluency = tvFluency;
    this.tvMoney = tvMoney;
    this.tvMoneyCount = tvMoneyCount;
    this.tvOnline = tvOnline;
    this.tvPt = tvPt;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
    this.tvSvipPackage = tvSvipPackage;
    this.tvVideo = tvVideo;
    this.tvVip = tvVip;
    this.tvVipPackage = tvVipPackage;
  }

  /**
   * Abstract so the subclass can both store the listener and mark the binding dirty for a rebind.
   */
  public abstract void setOnTopClick(@Nullable OnTopClickListener onTopClick);

  @Nullable
  public OnTopClickListener getOnTopClick() {
    return mOnTopClick;
  }

  @NonNull
  public static FragmentMoneyWzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates without a parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout parameters, and attachToRoot decides whether
    // the inflated view is added to it.
    return (FragmentMoneyWzLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_wz_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return (FragmentMoneyWzLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_wz_layout, null, false, component);
  }

  @NonNull
  public static FragmentMoneyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyWzLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_money_wz_layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyWzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_money_wz_layout.
    return (FragmentMoneyWzLayoutBinding)bind(component, view, R.layout.fragment_money_wz_layout);
  }
}
