/*
 * Declares the view handles and the four bound variables for the item_me_layout row, and offers
 * static ways to inflate that layout or attach to a view already inflated from it. The setters are
 * abstract and left to a subclass, while the getters just return the public m* fields that the
 * subclass writes. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_me_layout. The bind overloads end in ViewDataBinding.bind with the same layout id.
 * Both fall back to DataBindingUtil's default component when none is given.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.ItemMeBean;

import cn.sd.seven.R;

import app.adapter.ItemClickListener;

@SuppressWarnings("unchecked")
public abstract class ItemMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final AppCompatImageView ivTo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvName;

  /**
   * The getters below return these fields as they are stored, so assigning one directly skips
   * whatever its setter does.
   */
  public Integer mPosition;

  public ItemClickListener mOnClick;

  public ItemMeBean mDB;

  public Integer mTag;

  public ItemMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, AppCompatImageView ivTo, ImageView ivTwo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.ivTo = ivTo;
    this.ivTwo = ivTwo;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnClick(@Nullable ItemClickListener OnClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable ItemMeBean DB);

  @Nullable
  public ItemMeBean getDB() {
    return mDB;
  }

  public abstract void setTag(@Nullable Integer tag);

  @Nullable
  public Integer getTag() {
    return mTag;
  }

  @NonNull
  public static ItemMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it or only
    // uses it for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the row comes back detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_layout, null, false, component);
  }

  public static ItemMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_me_layout, because ViewDataBinding.bind
    // chooses the binding class by the layout id given here.
    return (ItemMeLayoutBinding)bind(component, view, R.layout.item_me_layout);
  }
}
