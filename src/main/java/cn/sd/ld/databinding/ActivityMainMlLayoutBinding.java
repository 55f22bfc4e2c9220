/*
 * Gives typed access to the views of the main layout that is rooted in a drawer, with no bound
 * variables. Every inflate and bind overload ends in the base class with activity_main_ml_layout
 * and returns the concrete binding for it. The constructor sets the six view fields once.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityMainMlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView coupon;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameUser;

  @NonNull
  public final ImageView ivInv;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The implementing subclass passes the root view as drawerLayout, so that field and the
   * binding's root refer to the same view.
   */
  public ActivityMainMlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView coupon, DrawerLayout drawerLayout, FrameLayout frame, FrameLayout frameUser,
      ImageView ivInv, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon = coupon;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.frameUser = frameUser;
    this.ivInv = ivInv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMainMlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainMlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainMlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding for the new
    // view tree.
    return ViewDataBinding.<ActivityMainMlLayoutBinding>inflateInternal(inflater, R.layout.activity_main_ml_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainMlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainMlLayoutBinding>inflateInternal(inflater, R.layout.activity_main_ml_layout, null, false, component);
  }

  public static ActivityMainMlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_main_ml_layout for this cast to hold.
    return (ActivityMainMlLayoutBinding)bind(component, view, R.layout.activity_main_ml_layout);
  }
}
