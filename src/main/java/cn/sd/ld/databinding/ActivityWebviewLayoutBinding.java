/*
 * Exposes the container layout, the relative root, the title bar and the web view of
 * activity_webview_layout as typed fields, with no data variables. Its inflate and bind overloads
 * pass this layout id to ViewDataBinding, which creates the concrete binding that is cast to this
 * type. Overloads without a component use DataBindingUtil's default. The constructor sets the
 * fields once.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flWeb;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final WebView wbView;

  /**
   * Views arrive already resolved by the subclass; rlMain receives the root of the tree.
   */
  public ActivityWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flWeb, RelativeLayout rlMain, TitleBarView tlt, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.rlMain = rlMain;
    this.tlt = tlt;
    this.wbView = wbView;
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root only supply layout params.
    return (ActivityWebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return (ActivityWebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_layout, null, false, component);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of creating one.
    return (ActivityWebviewLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_webview_layout);
  }
}
