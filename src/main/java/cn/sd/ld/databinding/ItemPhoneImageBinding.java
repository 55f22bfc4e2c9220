/*
 * Declares the abstract binding for the item_phone_image layout. It exposes the image view imgSel,
 * holds four bindable values (position, tag, click listener and an ImageBean), and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Concrete
 * subclasses implement the four setters, so values written through them schedule a rebind, while
 * the getters only return the fields.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.seven.R;

public abstract class ItemPhoneImageBinding extends ViewDataBinding {
  /**
   * The subclass hides this view when the bound ImageBean reports selected, and shows it
   * otherwise.
   */
  @NonNull
  public final AppCompatImageView imgSel;

  /**
   * The bindable fields are public, but assigning them directly skips the setters, so nothing is
   * marked dirty and no rebind is scheduled.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mTag;

  @Bindable
  public ItemClickListener mOnClick;

  @Bindable
  public ImageBean mDB;

  public ItemPhoneImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSel = imgSel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTag(@Nullable Integer tag);

  @Nullable
  public Integer getTag() {
    return mTag;
  }

  public abstract void setOnClick(@Nullable ItemClickListener onClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable ImageBean dB);

  @Nullable
  public ImageBean getDB() {
    return mDB;
  }

  @NonNull
  public static ItemPhoneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout attributes resolve against it; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ItemPhoneImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneImageBinding>inflateInternal(inflater, R.layout.item_phone_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhoneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneImageBinding>inflateInternal(inflater, R.layout.item_phone_image, null, false, component);
  }

  /**
   * The view must be the root inflated from item_phone_image, because the result is cast to this
   * binding type.
   */
  public static ItemPhoneImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneImageBinding)bind(component, view, R.layout.item_phone_image);
  }
}
