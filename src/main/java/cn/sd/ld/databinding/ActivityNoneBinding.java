/*
 * Holds the RelativeLayout root of R.layout.activity_none. The inflate overloads inflate that
 * layout and bind it, while bind wraps a view that already exists.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sd.seven.R;

public final class ActivityNoneBinding {
    private final RelativeLayout rootView;

    private ActivityNoneBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and then added by hand, so the returned
        // root is the inflated view itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoneBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view must be a RelativeLayout, or this cast throws ClassCastException.
        return new ActivityNoneBinding((RelativeLayout) rootView);
    }
}
