/*
 * Abstract data-binding class for fragemnt_money_vip_layout, exposing its two TextViews. The
 * overloads without a component fill in DataBindingUtil's default component. All overloads then go
 * through ViewDataBinding.inflateInternal or the inherited bind, which build the binding
 * registered for this layout id. The layout declares no variables, so callers only read the view
 * fields.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public abstract class FragemntMoneyVipLayoutBinding extends ViewDataBinding {
  public final TextView tvCheckVip;

  public final TextView tvVip;

  /**
   * _localFieldCount is the number of observed local fields; the Impl subclass passes 0. The views
   * arrive already located by mapBindings.
   */
  public FragemntMoneyVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckVip, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckVip = tvCheckVip;
    this.tvVip = tvVip;
  }

  public static FragemntMoneyVipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragemntMoneyVipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntMoneyVipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding still
    // wraps the layout root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_money_vip_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragemntMoneyVipLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_money_vip_layout, null, false, component);
  }

  public static FragemntMoneyVipLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntMoneyVipLayoutBinding bind(View view, Object component) {
    // The inherited bind returns the generic ViewDataBinding, so the cast assumes the view was
    // inflated from this layout.
    return (FragemntMoneyVipLayoutBinding)bind(component, view, R.layout.fragemnt_money_vip_layout);
  }
}
