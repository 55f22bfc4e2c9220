/*
 * Declares the typed view fields and three layout variables (coop, version, width) for the
 * business-cooperation screen, along with static factories that create a binding either by
 * inflating the layout or by attaching to an existing view. A concrete subclass supplies the
 * setters, which record changes and schedule a rebind, while the getters here only return the last
 * stored value. Every inflate and bind path ends in the data-binding library with this layout's
 * resource id.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.CooperationBean;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the whole life of the binding.
 */
public abstract class ActivityBusinessCooperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvOneEmall;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTwoEmall;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  /**
   * These backing fields are public, but writing them directly marks nothing dirty and requests no
   * rebind, so values should go through the setters for the views to update.
   */
  public CooperationBean mCoop;

  public String mVersion;

  public Integer mWidth;

  /**
   * The views arrive in the declared field order; a subclass must pass them exactly in this order,
   * because nine of them share the TextView type and a swap would still compile.
   */
  public ActivityBusinessCooperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout llBottom, TitleBarView tlt,
      TextView tvAppName, TextView tvBeian, TextView tvOneEmall, TextView tvTag,
      TextView tvTwoEmall, TextView tvV, TextView tvWeb, TextView tvXieyi, TextView tvZhengce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.tlt = tlt;
    this.tvAppName = tvAppName;
    this.tvBeian = tvBeian;
    this.tvOneEmall = tvOneEmall;
    this.tvTag = tvTag;
    this.tvTwoEmall = tvTwoEmall;
    this.tvV = tvV;
    this.tvWeb = tvWeb;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  public abstract void setCoop(@Nullable CooperationBean coop);

  @Nullable
  public CooperationBean getCoop() {
    return mCoop;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot is passed through, so
   * with true the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityBusinessCooperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCooperationLayoutBinding>inflateInternal(inflater, R.layout.activity_business_cooperation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBusinessCooperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCooperationLayoutBinding>inflateInternal(inflater, R.layout.activity_business_cooperation_layout, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ActivityBusinessCooperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCooperationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessCooperationLayoutBinding)bind(component, view, R.layout.activity_business_cooperation_layout);
  }
}
