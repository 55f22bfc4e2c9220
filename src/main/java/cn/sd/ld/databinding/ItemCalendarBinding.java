/*
 * Plain view binding for item_calendar. inflate builds the FrameLayout tree, and bind looks up the
 * day text and background image by ID, returning an object that holds the root and both children.
 * bind throws a NullPointerException naming the first ID it cannot find.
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

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCalendarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView vBgcircle;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
      @NonNull ImageView vBgcircle) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.vBgcircle = vBgcircle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate create fitting layout params. The view is added separately only
    // when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block breaks it names the view that was
    // missing.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.v_bgcircle;
      ImageView vBgcircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vBgcircle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's FrameLayout root.
      return new ItemCalendarBinding((FrameLayout) rootView, tvDay, vBgcircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
