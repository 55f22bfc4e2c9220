/*
 * Declares the binding for the capture screen layout, which holds a barcode scanning view from the
 * com.journeyapps barcodescanner package and a title bar and has no data variables. The static
 * inflate methods create the views from this layout resource, and bind attaches to a tree that is
 * already inflated. The forms without a component argument use DataBindingUtil's default
 * component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityCaptrueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView dbvMy;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Both views are fixed at construction; a subclass must pass the scanner view first and the
   * title bar second.
   */
  public ActivityCaptrueLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView dbvMy, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvMy = dbvMy;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityCaptrueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptrueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityCaptrueLayoutBinding>inflateInternal(inflater, R.layout.activity_captrue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptrueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptrueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptrueLayoutBinding>inflateInternal(inflater, R.layout.activity_captrue_layout, null, false, component);
  }

  /**
   * Reuses an existing tree inflated from this layout instead of creating a new one.
   */
  public static ActivityCaptrueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptrueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaptrueLayoutBinding)bind(component, view, R.layout.activity_captrue_layout);
  }
}
