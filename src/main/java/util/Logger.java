/*
 * Writes debug and error lines to Logcat, under the "seven" tag or a tag the caller passes;
 * String.valueOf prints a null message as "null".
 */
package util;

import android.util.Log;

/**
 * Log wrapper with the app's default tag.
 */
public class Logger {
    public static final String TAG = "seven";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
