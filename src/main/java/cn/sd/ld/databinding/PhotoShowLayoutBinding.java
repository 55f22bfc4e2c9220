/*
 * Declares the data binding type for photo_show_layout, which holds a photo ImageView and a
 * TitleBarView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * keyed by this layout id, and the generated subclass fills the fields. Overloads that take no
 * component pass DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class PhotoShowLayoutBinding extends ViewDataBinding {
  public final ImageView ivPhoto;

  public final TitleBarView tlt;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The
   * generated subclass passes 0, because this layout observes nothing.
   */
  public PhotoShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tlt = tlt;
  }

  public static PhotoShowLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PhotoShowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoShowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<PhotoShowLayoutBinding>inflateInternal(inflater, R.layout.photo_show_layout, parent, attachToParent, component);
  }

  @Deprecated
  public static PhotoShowLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // This overload inflates with no parent and no attaching, so the root's XML layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<PhotoShowLayoutBinding>inflateInternal(inflater, R.layout.photo_show_layout, null, false, component);
  }

  public static PhotoShowLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoShowLayoutBinding bind(View view, Object component) {
    // The generic bind looks up the binding registered for photo_show_layout, and the cast narrows
    // its ViewDataBinding result to this type.
    return (PhotoShowLayoutBinding)bind(component, view, R.layout.photo_show_layout);
  }
}
