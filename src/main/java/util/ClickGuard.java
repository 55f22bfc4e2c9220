package util;

import android.os.SystemClock;

/**
 * Rejects repeated taps on the same view within a short interval.
 */
public class ClickGuard {
    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isFastClick(int viewId) {
        return isFastClick(viewId, 500L);
    }

    /**
     * True when the same view was tapped less than intervalMs ago; otherwise records this tap.
     */
    public static synchronized boolean isFastClick(int viewId, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // Only one view is remembered, so a tap on another view starts a new interval.
        if (viewId == lastViewId && now - lastClickTime < intervalMs) {
            return true;
        }
        lastViewId = viewId;
        // A rejected tap does not restart the interval; it runs from the last accepted tap.
        lastClickTime = now;
        return false;
    }
}
