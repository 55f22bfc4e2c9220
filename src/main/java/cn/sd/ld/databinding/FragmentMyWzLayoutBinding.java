/*
 * Abstract base for the fragment_my_wz_layout binding, holding final references to the layout's
 * views and two nullable Boolean variables, hasSignin and isMassage. Subclasses write those
 * variables through the abstract setters. It declares the same view fields as
 * FragmentMyLayoutBinding, plus clTwo, ivTo, ivTwoA and tvNameA. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with this layout id; the forms with
 * no component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

/**
 * All view fields are final and set once in the constructor.
 */
public abstract class FragmentMyWzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoA;

  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final LinearLayout llSvip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ConstraintLayout meMain;

  @NonNull
  public final RecyclerView rvMe;

  @NonNull
  public final Switch swAll;

  @NonNull
  public final TitleBarView tltBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameA;

  @NonNull
  public final TextView tvSvipGet;

  @NonNull
  public final TextView tvSvipPackage;

  @NonNull
  public final TextView tvSvipTime;

  @NonNull
  public final TextView tvVipGet;

  @NonNull
  public final TextView tvVipPackage;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Null until set; getHasSignin returns it unchanged.
   */
  public Boolean mHasSignin;

  /**
   * Independent of mHasSignin; either can be null.
   */
  public Boolean mIsMassage;

  /**
   * Views must already be located in the inflated layout; each is stored in the field of the same
   * name, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentMyWzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, ConstraintLayout clOne, ConstraintLayout clTwo, ImageView ivCopy,
      AppCompatImageView ivLogo, AppCompatImageView ivTo, ImageView ivTwo, ImageView ivTwoA,
      LinearLayout llQd, LinearLayout llSvip, LinearLayout llVip, ConstraintLayout meMain,
      RecyclerView rvMe, Switch swAll, TitleBarView tltBar, TextView tvId, TextView tvName,
      TextView tvNameA, TextView tvSvipGet, TextView tvSvipPackage, TextView tvSvipTime,
      TextView tvVipGet, TextView tvVipPackage, TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivTo = ivTo;
    this.ivTwo = ivTwo;
    this.ivTwoA = ivTwoA;
    this.llQd = llQd;
    this.llSvip = llSvip;
    this.llVip = llVip;
    this.meMain = meMain;
    this.rvMe = rvMe;
    this.swAll = swAll;
    this.tltBar = tltBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameA = tvNameA;
    this.tvSvipGet = tvSvipGet;
    this.tvSvipPackage = tvSvipPackage;
    this.tvSvipTime = tvSvipTime;
    this.tvVipGet = tvVipGet;
    this.tvVipPackage = tvVipPackage;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Implemented by the concrete subclass, which must write mHasSignin for getHasSignin to see the
   * new value.
   */
  public abstract void setHasSignin(@Nullable Boolean hasSignin);

  @Nullable
  public Boolean getHasSignin() {
    return mHasSignin;
  }

  /**
   * Implemented by the concrete subclass, which must write mIsMassage for getIsMassage to see the
   * new value.
   */
  public abstract void setIsMassage(@Nullable Boolean isMassage);

  /**
   * Returns the stored value as is, null included.
   */
  @Nullable
  public Boolean getIsMassage() {
    return mIsMassage;
  }

  @NonNull
  public static FragmentMyWzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is present it supplies the layout parameters, and attachToRoot decides whether the
    // new view is added to it.
    return (FragmentMyWzLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_wz_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add getRoot() to a parent itself.
    return (FragmentMyWzLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_wz_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWzLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from fragment_my_wz_layout.
    return (FragmentMyWzLayoutBinding)bind(component, view, R.layout.fragment_my_wz_layout);
  }
}
