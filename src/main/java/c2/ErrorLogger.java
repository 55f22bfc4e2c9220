package c2;

import android.util.Log;

/**
 * Logs errors that a request or task reports.
 */
public class ErrorLogger {
    public static void logError(Throwable error) {
        Log.e("seven", "error", error);
    }
}
