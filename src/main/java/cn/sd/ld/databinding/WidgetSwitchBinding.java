/*
 * Binds widget_switch, whose root LinearLayout is itself the one exposed view. bind casts the root
 * and stores it both as the root and as layoutSwitch, so there is no child lookup that could fail.
 * inflate adds the root to a parent only when asked.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.sd.seven.R;

public final class WidgetSwitchBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutSwitch;

  private WidgetSwitchBinding(LinearLayout rootView,
      LinearLayout layoutSwitch) {
    this.rootView = rootView;
    this.layoutSwitch = layoutSwitch;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetSwitchBinding bind(View rootView) {
    // A null root is rejected with a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutSwitch is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layoutSwitch = (LinearLayout) rootView;

    return new WidgetSwitchBinding((LinearLayout) rootView, layoutSwitch);
  }
}
