/*
 * Unchecked exception for canceled work, with a default message used when the given message is
 * null.
 */
package app.cancel;

import androidx.core.util.ObjectsCompat;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this(null);
    }

    public OperationCanceledException(String message) {
        super(ObjectsCompat.toString(message, "The operation has been canceled."));
    }
}
