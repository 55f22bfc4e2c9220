/*
 * Declares the data-binding class for the item_feedback_layout row. It holds a single button
 * reference, three bindable variables (mDB, mOnClick, mPosition) and static factories for
 * inflating or binding that layout. The setters are abstract, and ItemFeedbackLayoutBindingImpl
 * implements them. Each factory delegates to ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.FeedbackBean;
import cn.sd.seven.R;

public abstract class ItemFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeed;

  /**
   * These fields are written only by the subclass setters and are returned as they are by the
   * getters. Each stays null until its setter runs.
   */
  public FeedbackBean mDB;

  public ItemClickListener mOnClick;

  public Integer mPosition;

  /**
   * btnFeed is the only view exposed. The root view is kept inside the subclass instead.
   */
  public ItemFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeed = btnFeed;
  }

  public abstract void setDB(@Nullable FeedbackBean DB);

  @Nullable
  public FeedbackBean getDB() {
    return mDB;
  }

  public abstract void setOnClick(@Nullable ItemClickListener OnClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflating with a parent lets the inflater create layout params for it even when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_feedback_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_feedback_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from item_feedback_layout and returns its binding cast to this
   * type.
   */
  public static ItemFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackLayoutBinding)bind(component, view, R.layout.item_feedback_layout);
  }
}
