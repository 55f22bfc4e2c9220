/*
 * Abstract binding for fragment_money_layout that holds 24 views as final fields, plus one
 * variable, an OnTopClickListener kept in mOnTopClick. Static inflate and bind factories add
 * DataBindingUtil's default component when none is given, and they end in inflateInternal or the
 * base bind with this layout's id. setOnTopClick is abstract, so the concrete subclass both stores
 * the listener and marks the binding dirty. That subclass also wires the two package text views to
 * the listener.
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

public abstract class FragmentMoneyLayoutBinding extends ViewDataBinding {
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
   * Written by setOnTopClick in the subclass, and read only when a click happens there, so a
   * listener set at any time is used by the next click. It stays null until a listener is set.
   */
  public OnTopClickListener mOnTopClick;

  /**
   * Parameters are in field-name order, and the subclass must pass its array slots in exactly this
   * order; for example btnSub receives slot 20 and tvVipPackage receives slot 1.
   */
  public FragmentMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSub, ImageView ivFluency, LinearLayout llAll, LinearLayout llFluent,
      LinearLayout llMoneyTop, LinearLayout llNum, LinearLayout llP, LinearLayout llVip,
      RecyclerView rvItem, TitleBarView tlt, TextView tvCheckVip, TextView tvDes,
      TextView tvFluency, TextView tvMoney, TextView tvMoneyCount, TextView tvOnline,
      TextView tvPt, TextView tvRuleOne, TextView tvRuleThree, TextView tvRuleTwo,
      TextView tvSvipPackage, TextView tvVideo, TextView tvVip, TextView tvVipPackage) {
    // _localFieldCount goes to the base class; the subclass passes 0 because it observes no
    // fields.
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
   * Left abstract so the implementation can set its dirty bit and notify property 12 along with
   * storing the value.
   */
  public abstract void setOnTopClick(@Nullable OnTopClickListener onTopClick);

  @Nullable
  public OnTopClickListener getOnTopClick() {
    // Returns null until a listener has been set.
    return mOnTopClick;
  }

  @NonNull
  public static FragmentMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated layout and the binding class the library creates.
    return ViewDataBinding.<FragmentMoneyLayoutBinding>inflateInternal(inflater, R.layout.fragment_money_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyLayoutBinding>inflateInternal(inflater, R.layout.fragment_money_layout, null, false, component);
  }

  public static FragmentMoneyLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the result is cast to
    // this abstract type.
    return (FragmentMoneyLayoutBinding)bind(component, view, R.layout.fragment_money_layout);
  }
}
