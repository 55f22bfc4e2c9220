package http;

import callback.ApiCallback;

/**
 * The default bodies of ApiCallback's optional methods, for implementers that forward to them.
 */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    /**
     * Both defaults do nothing. Forwarding to them is the same as ignoring the event.
     */
    public static void onStart(ApiCallback<?> callback, String requestKey) {
    }

    public static void onProgress(ApiCallback<?> callback, long current, long total, float percent, long speed) {
    }
}
