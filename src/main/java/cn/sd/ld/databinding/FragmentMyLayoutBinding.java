/*
 * Abstract base for the fragment_my_layout binding. Public final fields hold each view the layout
 * exposes. One nullable Boolean variable, hasSignin, is stored here but written through the
 * subclass's setter. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * View fields are filled once by the constructor and never reassigned.
 */
public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivTwo;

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
   * Nullable; the subclass's bind treats null the same as false.
   */
  public Boolean mHasSignin;

  /**
   * The caller supplies views already located in the inflated layout; each argument is stored in
   * the field of the same name, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, ConstraintLayout clOne, ImageView ivCopy, AppCompatImageView ivLogo,
      ImageView ivTwo, LinearLayout llQd, LinearLayout llSvip, LinearLayout llVip,
      ConstraintLayout meMain, RecyclerView rvMe, Switch swAll, TitleBarView tltBar, TextView tvId,
      TextView tvName, TextView tvSvipGet, TextView tvSvipPackage, TextView tvSvipTime,
      TextView tvVipGet, TextView tvVipPackage, TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.clOne = clOne;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivTwo = ivTwo;
    this.llQd = llQd;
    this.llSvip = llSvip;
    this.llVip = llVip;
    this.meMain = meMain;
    this.rvMe = rvMe;
    this.swAll = swAll;
    this.tltBar = tltBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSvipGet = tvSvipGet;
    this.tvSvipPackage = tvSvipPackage;
    this.tvSvipTime = tvSvipTime;
    this.tvVipGet = tvVipGet;
    this.tvVipPackage = tvVipPackage;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Abstract so the subclass can both store the value and mark the binding for a rebind.
   */
  public abstract void setHasSignin(@Nullable Boolean hasSignin);

  /**
   * Returns the stored object, which is null before any setter call.
   */
  @Nullable
  public Boolean getHasSignin() {
    return mHasSignin;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return (FragmentMyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached anywhere; the caller must add it.
    return (FragmentMyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must belong to fragment_my_layout.
    return (FragmentMyLayoutBinding)bind(component, view, R.layout.fragment_my_layout);
  }
}
