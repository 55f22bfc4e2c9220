/*
 * Tracks a one-shot cancellation flag that can notify a callback and, on Jelly Bean and later, a
 * platform CancellationSignal. The object's own monitor guards all state: cancel sets the flag
 * under the lock but runs the callback and platform cancel outside it. setOnCancelListener first
 * waits for any such run to finish, so swapping the listener never overlaps a callback that is in
 * flight.
 */
package app.cancel;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancelSignal{

    public interface OnCancelListener {
        void onCancel();
    }

    public boolean canceled;
    public OnCancelListener onCancelListener;
    public Object cancellationSignal;
    public boolean cancelInProgress;
    public void cancel() {
        final Object signal;
        final OnCancelListener listener;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            listener = onCancelListener;
            signal = cancellationSignal;
        }

        // Callbacks run outside the lock so they may call back into this object; the finally block
        // clears cancelInProgress and wakes waiters even if the listener throws.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                CancellationSignal castSignal = (CancellationSignal)signal;
                castSignal.cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                // A signal created after cancel() already ran is canceled at once, so late callers
                // still see the canceled state.
                if (canceled) {
                    CancellationSignal castSignal = (CancellationSignal)cancellationSignal;
                    castSignal.cancel();
                }
            }
            return cancellationSignal;
        }
    }


    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCancelDone();

            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }


    public void throwIfCanceled() {
        if (isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * Callers must hold this object's monitor, since wait() requires it; interrupts are swallowed
     * and the loop keeps waiting.
     */
    public final void waitForCancelDone() {
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }
}
