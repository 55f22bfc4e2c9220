/*
 * Binds the message_send_layout view tree to typed fields. inflate builds the tree from the layout
 * resource, adds it to a parent if asked, and passes the root to bind. bind looks up the send
 * button, the message field and the photo view by id. It fails on the first one that is missing,
 * and otherwise keeps all three with the LinearLayout root that getRoot returns.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class MessageSendLayoutBinding {
  private final LinearLayout rootView;

  public final Button btnSend;

  public final EditText edMessage;

  public final ImageView ivPhoto;

  private MessageSendLayoutBinding(LinearLayout rootView, Button btnSend,
      EditText edMessage, ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edMessage = edMessage;
    this.ivPhoto = ivPhoto;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageSendLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageSendLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterward means bind always receives
    // the layout's own root, not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.message_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageSendLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_message;
      EditText edMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all three children were found.
      return new MessageSendLayoutBinding((LinearLayout) rootView, btnSend, edMessage, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
