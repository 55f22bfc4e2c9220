/*
 * Typed view binding for fragment_calendar, whose LinearLayout root holds one required GridView.
 * inflate adds the root to the parent only when asked. bind throws a NullPointerException naming
 * gv_calendar if that child is absent.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.sd.seven.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarBinding {
  private final LinearLayout rootView;

  /**
   * The grid found under id gv_calendar; never null once the binding exists.
   */
  public final GridView gvCalendar;

  private FragmentCalendarBinding(LinearLayout rootView, GridView gvCalendar) {
    this.rootView = rootView;
    this.gvCalendar = gvCalendar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind receives the layout root, not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout throws ClassCastException for a view whose root is of another type.
   */
  public static FragmentCalendarBinding bind(View rootView) {
    // Leaves the block with id set to the required child that is missing.
    int id;
    missingId: {
      id = R.id.gv_calendar;
      GridView gvCalendar = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvCalendar == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((LinearLayout) rootView, gvCalendar);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
