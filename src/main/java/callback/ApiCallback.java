package callback;

/**
 * Result of a request: exactly one of onSuccess or onError is called.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(Throwable error);

    default void onStart(String requestKey) {
    }

    default void onProgress(long current, long total, float percent, long speed) {
    }
}
