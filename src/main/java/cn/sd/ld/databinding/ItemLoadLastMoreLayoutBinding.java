/*
 * Declares the data-binding class for the item_load_last_more_layout row. It exposes a
 * ConstraintLayout, a ProgressBar and a TextView, and has no bindable variables. The static
 * factories inflate or bind that layout through ViewDataBinding.inflateInternal or bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ItemLoadLastMoreLayoutBindingImpl
 * supplies the concrete instance.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

/**
 * Exposes only view references, so callers set the progress bar and text on these fields directly
 * instead of through variables.
 */
public abstract class ItemLoadLastMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvText;

  /**
   * All three views come from the subclass, which finds them during mapBindings. They are stored
   * in the final fields once.
   */
  public ItemLoadLastMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, ProgressBar pro, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.pro = pro;
    this.tvText = tvText;
  }

  /**
   * Passing a parent lets the inflater build layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemLoadLastMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadLastMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadLastMoreLayoutBinding>inflateInternal(inflater, R.layout.item_load_last_more_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attach, so no parent layout params are applied to the row.
   */
  @NonNull
  public static ItemLoadLastMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadLastMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadLastMoreLayoutBinding>inflateInternal(inflater, R.layout.item_load_last_more_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout and returns the binding cast to this type.
   */
  public static ItemLoadLastMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadLastMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadLastMoreLayoutBinding)bind(component, view, R.layout.item_load_last_more_layout);
  }
}
