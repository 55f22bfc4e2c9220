/*
 * Abstract binding for fragment_message_dialog_layout that holds four views as final fields and
 * offers static factories that inflate the layout or wrap a view tree that already exists. The
 * overloads that take no component fill in DataBindingUtil's default component, and they end in
 * inflateInternal or the base bind with this layout's id. A concrete subclass supplies the views
 * through the constructor and does the actual binding work.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class FragmentMessageDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass passes 0 because it
   * observes nothing.
   */
  public FragmentMessageDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnYes, ImageView ivGift, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.ivGift = ivGift;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and which binding class
    // to create for it.
    return ViewDataBinding.<FragmentMessageDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_dialog_layout, null, false, component);
  }

  public static FragmentMessageDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the result is cast to this
    // abstract type.
    return (FragmentMessageDialogLayoutBinding)bind(component, view, R.layout.fragment_message_dialog_layout);
  }
}
