/*
 * Detects the soft keyboard from changes in the visible height of an Activity's window. The
 * constructor registers a global layout listener on the decor view. On each layout the listener
 * compares the visible frame height with lastHeight and calls back when the change exceeds 200
 * pixels. The listener stays registered until unregister is called.
 */
package app.request;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {
    public interface KeyboardCallback {

        public void onKeyboardShown(int height);

        public void onKeyboardHidden(int height);

    }

    public View rootView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 0 means no baseline has been recorded yet.
     */
    public int lastHeight;

    public KeyboardCallback callback;


    public SoftKeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int tempHeight = rect.height();
                System.out.println(tempHeight);
                // The first layout only records a baseline, so a keyboard already open at that
                // point is never reported.
                if (lastHeight == 0) {
                    lastHeight = tempHeight;
                    return;
                }

                if (lastHeight == tempHeight) {
                    return;
                } else if ((lastHeight - tempHeight) > 200) {
                    if (callback != null) {
                        callback.onKeyboardShown(lastHeight - tempHeight);
                    }
                } else if ((tempHeight - lastHeight) > 200) {
                    if (callback != null) {
                        callback.onKeyboardHidden(tempHeight - lastHeight);
                    }
                } else {
                    // Small changes do not move the baseline: 1800 to 1700 is ignored, then 1550
                    // differs by 250 from 1800 and reports shown(250).
                    return;
                }
                lastHeight = tempHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unregister() {
        if (rootView != null && layoutListener != null) {
            // Needed because the listener holds this watcher, and through rootView the window, for
            // as long as it is registered.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }
}
