/*
 * Declares the typed handle for the reward layout: a NoticeView, a RelativeLayout, a RecyclerView
 * and a TitleBar2View, plus the InviteInfo that the layout reads its counts from. The views are
 * fixed at construction. The bean lives in the public mBean field, which getBean reads and the
 * subclass's setBean writes before scheduling the text update. All inflate and bind overloads
 * route to ViewDataBinding with R.layout.activity_reward_layout, and they use DataBindingUtil's
 * default component when none is passed.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.InviteInfo;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBar2View;
import cn.sd.seven.R;

public abstract class ActivityRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView notice;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TitleBar2View tlt;

  /**
   * Holds the last value passed to setBean and stays null until then; assigning the field directly
   * skips the rebind that setBean requests.
   */
  public InviteInfo mBean;

  public ActivityRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoticeView notice, RelativeLayout rlBuy, RecyclerView rvView, TitleBar2View tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.rlBuy = rlBuy;
    this.rvView = rvView;
    this.tlt = tlt;
  }

  public abstract void setBean(@Nullable InviteInfo bean);

  @Nullable
  public InviteInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardLayoutBinding>inflateInternal(inflater, R.layout.activity_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardLayoutBinding>inflateInternal(inflater, R.layout.activity_reward_layout, null, false, component);
  }

  public static ActivityRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRewardLayoutBinding)bind(component, view, R.layout.activity_reward_layout);
  }
}
