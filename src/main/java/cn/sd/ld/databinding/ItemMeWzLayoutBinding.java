/*
 * Declares the handles and the four bound variables for the item_me_wz_layout row: a LinearLayout
 * container holding one image view and one text view. It also provides static inflate and bind
 * entry points for that layout. The setters are abstract for a subclass to implement, while the
 * getters return the public m* fields that subclass fills. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_me_wz_layout. Each one uses DataBindingUtil's
 * default component when none is passed.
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

import model.ItemMeBean;

import cn.sd.seven.R;

import app.adapter.ItemClickListener;

@SuppressWarnings("unchecked")
public abstract class ItemMeWzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvName;

  /**
   * These fields are read back by the getters below as they stand, so assigning one directly skips
   * whatever its setter does.
   */
  public Integer mPosition;

  public ItemClickListener mOnClick;

  public ItemMeBean mDB;

  public Integer mTag;

  public ItemMeWzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clOne, ImageView ivTwo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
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
  public static ItemMeWzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_wz_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMeWzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent and attachToRoot false, the caller must add getRoot() to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_me_wz_layout, null, false, component);
  }

  public static ItemMeWzLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeWzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_me_wz_layout, since ViewDataBinding.bind uses
    // the layout id to choose the binding class cast here.
    return (ItemMeWzLayoutBinding)bind(component, view, R.layout.item_me_wz_layout);
  }
}
