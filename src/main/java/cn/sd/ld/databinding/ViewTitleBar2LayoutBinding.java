/*
 * Declares the data binding type for view_title_bar2_layout. It holds a back ImageView, two
 * TextViews, three plain Views and the LinearLayout titLayout. The generated subclass fills these
 * final fields once from the mapped view array. The inflate and bind overloads delegate to
 * ViewDataBinding with this layout id, and those that take no component use DataBindingUtil's
 * default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class ViewTitleBar2LayoutBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * titLayout is the layout's root container, the same view that getRoot returns.
   */
  public final LinearLayout titLayout;

  public final TextView tvLeft;

  public final TextView tvRight;

  public final View vSvip;

  public final View vTop;

  public final View vVip;

  /**
   * The view parameters are in alphabetical field order, not in layout order; the subclass
   * reorders the mapped slots to fit them.
   */
  public ViewTitleBar2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout titLayout, TextView tvLeft, TextView tvRight, View vSvip,
      View vTop, View vVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titLayout = titLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vSvip = vSvip;
    this.vTop = vTop;
    this.vVip = vVip;
  }

  public static ViewTitleBar2LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTitleBar2LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBar2LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Each call inflates a new view tree and creates a new binding for it.
    return ViewDataBinding.<ViewTitleBar2LayoutBinding>inflateInternal(inflater, R.layout.view_title_bar2_layout, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewTitleBar2LayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewTitleBar2LayoutBinding>inflateInternal(inflater, R.layout.view_title_bar2_layout, null, false, component);
  }

  public static ViewTitleBar2LayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBar2LayoutBinding bind(View view, Object component) {
    // The cast narrows the binding found for this layout id to this type.
    return (ViewTitleBar2LayoutBinding)bind(component, view, R.layout.view_title_bar2_layout);
  }
}
