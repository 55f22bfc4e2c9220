/*
 * Declares the typed views of activity_welcome_layout and its nullable isShow variable, and leaves
 * the setter and the binding logic to a subclass. Static inflate and bind overloads pass this
 * layout id to ViewDataBinding, which creates the concrete binding that is cast here. Overloads
 * without a component supply DataBindingUtil's default one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvJump;

  /**
   * Last value given to setIsShow, null until first set; the subclass reads null as false.
   */
  public Boolean mIsShow;

  public ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, AppCompatImageView imgLogo, ImageView ivUrl, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.imgLogo = imgLogo;
    this.ivUrl = ivUrl;
    this.tvJump = tvJump;
  }

  /**
   * Implementations must store the value in mIsShow, since getIsShow reads only that field.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root just for layout params.
    return (ActivityWelcomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached tree.
    return (ActivityWelcomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (ActivityWelcomeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_welcome_layout);
  }
}
