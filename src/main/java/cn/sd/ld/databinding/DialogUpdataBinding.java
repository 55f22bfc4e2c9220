/*
 * Holds typed references to the children of the dialog_updata layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each of the ten required children by id in a fixed order, and builds the instance only when
 * every lookup succeeds. If a lookup returns null, bind throws a NullPointerException naming that
 * resource, so a layout edit that drops or renames a child fails on the first inflation instead of
 * later in use.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUpdataBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands it back so callers can set it
   * as the dialog content.
   */
  private final RelativeLayout rootView;

  public final ImageView imgDown;

  public final LinearLayout llButton;

  public final ListView lv;

  public final RelativeLayout rlProgress;

  public final TextView tvCancle;

  public final TextView tvLoading;

  public final TextView tvMsg;

  public final TextView tvProgress;

  public final TextView tvUpData;

  /**
   * Typed as plain View, so bind applies no cast to the v_line child and any view class in the
   * layout is accepted.
   */
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private DialogUpdataBinding(RelativeLayout rootView, ImageView imgDown,
      LinearLayout llButton, ListView lv, RelativeLayout rlProgress,
      TextView tvCancle, TextView tvLoading, TextView tvMsg,
      TextView tvProgress, TextView tvUpData, View vLine) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.llButton = llButton;
    this.lv = lv;
    this.rlProgress = rlProgress;
    this.tvCancle = tvCancle;
    this.tvLoading = tvLoading;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
    this.tvUpData = tvUpData;
    this.vLine = vLine;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached and its XML layout params are not resolved against
   * any parent.
   */
  public static DialogUpdataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpdataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, because inflating with attach true would return
    // the parent instead of the layout root; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast of rootView to RelativeLayout throws ClassCastException if a view from a
   * different layout is passed.
   */
  public static DialogUpdataBinding bind(View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgDown;
      ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpData;
      TextView tvUpData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpData == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogUpdataBinding((RelativeLayout) rootView, imgDown, llButton, lv, rlProgress,
          tvCancle, tvLoading, tvMsg, tvProgress, tvUpData, vLine);
    }
    // Turns the numeric id of the missing child into its resource name, so the exception message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
