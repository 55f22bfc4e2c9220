/*
 * Wraps a view inflated from item_feedback_me in typed references to six of its children. bind
 * looks up each child by id. It returns the wrapper only if all six are found; otherwise it throws
 * a NullPointerException that names the first id it could not find. The inflate overloads inflate
 * the layout, attach the root only when asked, and then hand the root to bind. The root view must
 * be a RelativeLayout, because bind casts it to one.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final and holding only final view references, so an instance cannot change after bind creates
 * it.
 */
public final class ItemFeedbackMeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ccl;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only way to get an instance, and its checks guarantee that no argument
   * is null.
   */
  private ItemFeedbackMeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout ccl,
      @NonNull FrameLayout flImage, @NonNull ImageView ivImage, @NonNull ImageView ivMe,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ccl = ccl;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivMe = ivMe;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent is used only to build layout params, and
    // attaching is done separately below. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_feedback_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the throw below. At that point id holds the
    // id that was just tried, so the error names exactly the missing child.
    missingId: {
      id = R.id.ccl;
      ConstraintLayout ccl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccl == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type throws a ClassCastException
      // instead of the NullPointerException below.
      return new ItemFeedbackMeBinding((RelativeLayout) rootView, ccl, flImage, ivImage, ivMe,
          tvContent, tvDate);
    }
    // getResourceName turns the numeric id into its resource name for the message. Example: if
    // iv_image is absent, the four views before it are found and the message names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
