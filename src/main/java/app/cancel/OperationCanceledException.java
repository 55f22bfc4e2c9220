package app.cancel;

import common.StringDefaults;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this(null);
    }

    public OperationCanceledException(String message) {
        // A null message falls back to the default text.
        super(StringDefaults.toStringOrDefault(message, "The operation has been canceled."));
    }
}
