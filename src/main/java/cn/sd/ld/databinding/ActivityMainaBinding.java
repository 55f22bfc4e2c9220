/*
 * Gives typed access to the views of a main screen that has a pager and a bottom bar. It also
 * holds four bound variables: a bottom-bar listener and three nullable selection flags. The
 * inflate and bind overloads all reach the base class with activity_maina and return the concrete
 * binding for it. The variables are read back through plain getters from their public fields,
 * while their setters are abstract. How a new value reaches the views therefore depends on the
 * implementing subclass. All four variables start as null.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.sd.seven.R;

public abstract class ActivityMainaBinding extends ViewDataBinding {
  @NonNull
  public final CardView coupon;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivInv;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTest;

  /**
   * Typed as OnTopClickListener, the same interface the find-password binding uses for its top-bar
   * listener.
   */
  @Bindable
  public OnTopClickListener mOnBottomClick;

  /**
   * A boxed Boolean, so null is a third state next to true and false. Unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  public Boolean mOneIsSelect;

  @Bindable
  public Boolean mThreeIsSelect;

  @Bindable
  public Boolean mTwoIsSelect;

  /**
   * Views are stored in the fields of the same name. The four variables are not parameters and
   * stay null after construction.
   */
  public ActivityMainaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView coupon, ImageView ivConnection, ImageView ivInv, ImageView ivMe, ImageView ivMoney,
      LinearLayout llBottom, LinearLayout llConnection, ViewPager2 page, TextView tvConnection,
      TextView tvMe, TextView tvMoney, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon = coupon;
    this.ivConnection = ivConnection;
    this.ivInv = ivInv;
    this.ivMe = ivMe;
    this.ivMoney = ivMoney;
    this.llBottom = llBottom;
    this.llConnection = llConnection;
    this.page = page;
    this.tvConnection = tvConnection;
    this.tvMe = tvMe;
    this.tvMoney = tvMoney;
    this.tvTest = tvTest;
  }

  /**
   * Storing the value is left to the subclass. This class only reads it back through
   * getOnBottomClick.
   */
  public abstract void setOnBottomClick(@Nullable OnTopClickListener onBottomClick);

  @Nullable
  public OnTopClickListener getOnBottomClick() {
    // Returns the field directly, which is null until the setter stores a listener.
    return mOnBottomClick;
  }

  /**
   * Takes null as well as true or false, so implementations must handle all three.
   */
  public abstract void setOneIsSelect(@Nullable Boolean oneIsSelect);

  @Nullable
  public Boolean getOneIsSelect() {
    // May return null, so check for null before using the value as a condition.
    return mOneIsSelect;
  }

  public abstract void setThreeIsSelect(@Nullable Boolean threeIsSelect);

  @Nullable
  public Boolean getThreeIsSelect() {
    // Same contract as getOneIsSelect: the field is returned as it is and may be null.
    return mThreeIsSelect;
  }

  public abstract void setTwoIsSelect(@Nullable Boolean twoIsSelect);

  @Nullable
  public Boolean getTwoIsSelect() {
    // Same contract as getOneIsSelect: the field is returned as it is and may be null.
    return mTwoIsSelect;
  }

  @NonNull
  public static ActivityMainaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_maina into root when attachToRoot is true and returns the binding for the
    // new tree.
    return ViewDataBinding.<ActivityMainaBinding>inflateInternal(inflater, R.layout.activity_maina, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainaBinding>inflateInternal(inflater, R.layout.activity_maina, null, false, component);
  }

  public static ActivityMainaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_maina, so that the binding the base class
    // returns has this type.
    return (ActivityMainaBinding)bind(component, view, R.layout.activity_maina);
  }
}
