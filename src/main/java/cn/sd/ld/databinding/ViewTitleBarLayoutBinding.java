/*
 * Declares the data binding type for view_title_bar_layout. It holds three ImageViews, three
 * TextViews, two plain Views and the ConstraintLayout titLayout. The generated subclass fills
 * these final fields once from the mapped view array. Every inflate and bind overload goes through
 * ViewDataBinding with this layout id, and those that take no component use DataBindingUtil's
 * default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class ViewTitleBarLayoutBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ImageView ivRightSys;

  /**
   * titLayout is the ConstraintLayout at the root of the layout, the same view that getRoot
   * returns.
   */
  public final ConstraintLayout titLayout;

  public final TextView tvBack;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final View vRed;

  public final View vTop;

  /**
   * The parameters are in alphabetical field order: ivBack, ivRight, ivRightSys, titLayout, then
   * the TextViews and Views. The subclass reorders its mapped slots to fit them.
   */
  public ViewTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, ImageView ivRightSys, ConstraintLayout titLayout,
      TextView tvBack, TextView tvRight, TextView tvTitle, View vRed, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightSys = ivRightSys;
    this.titLayout = titLayout;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vRed = vRed;
    this.vTop = vTop;
  }

  public static ViewTitleBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTitleBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout, attaches it when asked, and creates the generated
    // binding, returned typed as this class.
    return ViewDataBinding.<ViewTitleBarLayoutBinding>inflateInternal(inflater, R.layout.view_title_bar_layout, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewTitleBarLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with no parent leaves the root's XML layout parameters unresolved.
    return ViewDataBinding.<ViewTitleBarLayoutBinding>inflateInternal(inflater, R.layout.view_title_bar_layout, null, false, component);
  }

  public static ViewTitleBarLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarLayoutBinding bind(View view, Object component) {
    // The cast narrows the binding found for this layout id to this type.
    return (ViewTitleBarLayoutBinding)bind(component, view, R.layout.view_title_bar_layout);
  }
}
