/*
 * Declares the binding for the change-account layout: twelve view fields covering email and
 * password inputs, their icons, two dividers, a login button, a title bar and two text views, with
 * no data variables. The static inflate methods create the views from the layout resource, and
 * bind attaches to a tree that is already inflated. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityChangeAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEg;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final View line;

  @NonNull
  public final View lineb;

  @NonNull
  public final TitleBarView tlt;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFindPwd;

  /**
   * The views arrive in the declared field order; a subclass must match this order exactly,
   * because the two EditTexts, four ImageViews, two Views and two TextViews each share a type and
   * a swap would still compile.
   */
  public ActivityChangeAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText etEmail, EditText etPassword, ImageView ivEg,
      ImageView ivEmail, ImageView ivLogo, ImageView ivPassword, View line, View lineb,
      TitleBarView tlt, TextView tvAppName, TextView tvFindPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEg = ivEg;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.line = line;
    this.lineb = lineb;
    this.tlt = tlt;
    this.tvAppName = tvAppName;
    this.tvFindPwd = tvFindPwd;
  }

  /**
   * attachToRoot is passed through; with true, the new tree is also added to root.
   */
  @NonNull
  public static ActivityChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_change_account_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_change_account_layout, null, false, component);
  }

  /**
   * Reuses an existing tree inflated from this layout instead of inflating a new one.
   */
  public static ActivityChangeAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeAccountLayoutBinding)bind(component, view, R.layout.activity_change_account_layout);
  }
}
