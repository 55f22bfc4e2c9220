/*
 * Wraps a view inflated from item_feedback_out in typed references to six of its children. bind
 * looks up each child by id and builds the wrapper only when all six exist; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout, add
 * the root to the parent when requested, and then call bind. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every view reference is final, so a built instance keeps the same views for its whole life.
 */
public final class ItemFeedbackOutBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private constructor. bind is the only caller, and it passes a view only after checking that it
   * is not null.
   */
  private ItemFeedbackOutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ccl,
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
   * Returns rootView, the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false. When attachToParent is true, parent
    // must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.item_feedback_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup jumps past the return straight to the throw. id still holds the id that
    // failed, which is what gets reported.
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

      // Casting rootView to ConstraintLayout throws a ClassCastException if the inflated root is a
      // different type.
      return new ItemFeedbackOutBinding((ConstraintLayout) rootView, ccl, flImage, ivImage, ivMe,
          tvContent, tvDate);
    }
    // The numeric id is turned into its resource name so that the exception message can say which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
