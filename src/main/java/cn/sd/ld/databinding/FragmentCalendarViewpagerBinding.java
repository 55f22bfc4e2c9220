/*
 * Typed view binding for fragment_calendar_viewpager, with a LinearLayout root and five required
 * children: a Button, two ImageViews, a TextView and a FrameLayout. bind checks them in the order
 * btn_sing, img_close, img_lihe, tv_yue, viewpager and stops at the first missing one. It throws a
 * NullPointerException naming that child, so when two are missing only the earlier appears in the
 * message. The inflate overloads inflate detached, optionally add the root to the parent, then
 * bind.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarViewpagerBinding {
  private final LinearLayout rootView;

  public final Button btnSing;

  public final ImageView imgClose;

  public final ImageView imgLihe;

  public final TextView tvYue;

  /**
   * Typed FrameLayout because bind casts the viewpager child to that class; a different view class
   * there fails with ClassCastException.
   */
  public final FrameLayout viewpager;

  /**
   * Private, so only bind builds instances, after every lookup has returned non-null.
   */
  private FragmentCalendarViewpagerBinding(LinearLayout rootView, Button btnSing,
      ImageView imgClose, ImageView imgLihe, TextView tvYue,
      FrameLayout viewpager) {
    this.rootView = rootView;
    this.btnSing = btnSing;
    this.imgClose = imgClose;
    this.imgLihe = imgLihe;
    this.tvYue = tvYue;
    this.viewpager = viewpager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCalendarViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView, so the root passed to bind is the layout
    // root; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarViewpagerBinding bind(View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    // id always holds the child being checked, so after a break it names exactly the one that was
    // not found.
    missingId: {
      id = R.id.btn_sing;
      Button btnSing = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSing == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_lihe;
      ImageView imgLihe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLihe == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FrameLayout viewpager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the view came from
      // another layout.
      return new FragmentCalendarViewpagerBinding((LinearLayout) rootView, btnSing, imgClose,
          imgLihe, tvYue, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
