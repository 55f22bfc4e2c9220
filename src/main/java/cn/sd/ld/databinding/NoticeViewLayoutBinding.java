/*
 * Binds the notice_view_layout view tree to an image view and a text view. inflate builds the tree
 * from the layout resource, adds it to a parent if asked, and hands the root to bind. bind looks
 * up both views by id and throws if either is absent.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class NoticeViewLayoutBinding {
  private final LinearLayout rootView;

  public final ImageView imgNotice;

  public final TextView tvNotice;

  private NoticeViewLayoutBinding(LinearLayout rootView, ImageView imgNotice,
      TextView tvNotice) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.tvNotice = tvNotice;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoticeViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoticeViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // with addView, so bind gets the inflated root rather than the parent, which inflate would
    // return if it attached the view itself.
    View root = inflater.inflate(R.layout.notice_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeViewLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_notice;
      ImageView imgNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new NoticeViewLayoutBinding((LinearLayout) rootView, imgNotice, tvNotice);
    }
    // id still holds the lookup that failed; for example, a missing text view leaves the tv_notice
    // id here. getResourceName turns that id into its resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
