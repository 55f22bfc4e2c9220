/*
 * Gives typed access to three views of activity_phone_image_load_layout: a NoticeView, a
 * RecyclerView named rvImage and a TitleBarView. Instances are created either by inflating that
 * layout or by binding a view tree that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated forms. Those forms send the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The final fields are set once in
 * the constructor and hold the same views for the life of the binding.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityPhoneImageLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView notice;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and stores the views
   * in the order notice, list, title bar.
   */
  public ActivityPhoneImageLoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoticeView notice, RecyclerView rvImage, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.rvImage = rvImage;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityPhoneImageLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneImageLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneImageLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneImageLoadLayoutBinding>inflateInternal(inflater, R.layout.activity_phone_image_load_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneImageLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller decides where the root
    // goes.
    return ViewDataBinding.<ActivityPhoneImageLoadLayoutBinding>inflateInternal(inflater, R.layout.activity_phone_image_load_layout, null, false, component);
  }

  public static ActivityPhoneImageLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneImageLoadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the binding for this layout before the cast to this
    // type.
    return (ActivityPhoneImageLoadLayoutBinding)bind(component, view, R.layout.activity_phone_image_load_layout);
  }
}
