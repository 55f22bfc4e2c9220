/*
 * Runs a repeating task on its own HandlerThread and gives each result to a PollListener as a
 * numbered DataPacket. start posts pollRunnable after interval, and each tick reposts itself only
 * while running is true, so resume() must come before start(). With checkInterval on, each tick
 * emits a packet numbered from counter. With it off, an interval under 5000 ms pauses polling and
 * reports an error. The ApiCallback methods also number packets from counter and forward them or
 * their errors to the listener.
 */
package app.request;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import api.BaseRequest;
import callback.ApiCallback;
import http.ApiException;
import http.CallbackDefaults;

public class Poller<T extends DataPacket, K extends BaseRequest> implements ApiCallback {
    /**
     * Written by callers and read by pollRunnable on the work thread, hence volatile.
     */
    public volatile boolean running;
    public PollListener listener;
    public T current;
    /**
     * Shared by ticks and onSuccess, and both advance it.
     */
    public long counter;
    /**
     * Milliseconds, as passed to postDelayed; it is 0 until setInterval is called.
     */
    public long interval;
    public WorkHandler handler;
    public boolean checkInterval;
    private boolean released;

    public Poller() {
        startWorkThread();
    }

    private void startWorkThread() {
        HandlerThread workThread = new HandlerThread("sms-thread");
        workThread.start();
        handler = new WorkHandler(workThread.getLooper());
    }

    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // If start() ran without resume(), this check fails and nothing is reposted, so
            // polling ends after one silent tick.
            if (running) {
                if (!checkInterval) {
                    // Example: interval 3000 with checkInterval false pauses and reports an error;
                    // 5000 goes on to onReady.
                    if (interval < 5 * 1000) {
                        pause();
                        ApiException error = new ApiException();
                        error.setMessage("请求间隔事件不能低于5s");
                        // Ticks call listener without the null check that onSuccess and onError
                        // make, so setListener must come before the first tick.
                        listener.error(error);
                    } else {
                        onReady();
                    }
                } else {
                    // Post-increment, so the first tick after reset() carries sequence 0, while
                    // onSuccess pre-increments and starts at 1.
                    current = (T) new DataPacket();
                    current.setSequence(counter++);
                    listener.onData(current, Poller.this);
                }

                // Removing before posting keeps a single pending tick. This point is also reached
                // after pause() in the error branch, so one more tick is queued, finds running
                // false and stops.
                handler.removeCallbacks(pollRunnable);
                handler.postDelayed(pollRunnable, interval);
            }
        }
    };

    public final void onReady() {
    }

    public boolean isRunning() {
        return running;
    }

    public Poller reset() {
        // Only the counter is reset; running, interval and pending ticks are unchanged.
        counter = 0;
        return this;
    }

    @Override
    public void onStart(String message) {
        CallbackDefaults.onStart(this, message);
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes, float speed, long intervalMillis) {
        CallbackDefaults.onProgress(this, currentBytes, totalBytes, speed, intervalMillis);
    }

    @Override
    public void onSuccess(Object data) {
        if (listener != null) {
            counter++;
            current = (T) new DataPacket();
            current.setSequence(counter);
            // Only this path attaches data, so packets from ticks carry null data.
            current.setData(data);
            listener.onData(current, this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (listener != null) {
            // The listener also receives the tick's interval error through error(), so one handler
            // sees both kinds.
            listener.error(t);
        }
    }

    public Poller stop() {
        // Clears pending work and the running flag, so isRunning() is false and resume().start()
        // ticks again.
        running = false;
        // Clears messages with what 0; the posted Runnable is removed separately on the next line.
        handler.removeMessages(0);
        handler.removeCallbacks(pollRunnable);
        return this;
    }

    /**
     * Stops and ends the work thread; a later start() opens a new one.
     */
    public Poller release() {
        stop();
        // quitSafely lets messages already due run and drops delayed ones. A quit looper cannot be
        // reused, which is why start checks released.
        handler.getLooper().quitSafely();
        released = true;
        return this;
    }

    public void start() {
        if (released) {
            startWorkThread();
            released = false;
        }
        // The first tick waits a full interval. running is not set here.
        handler.postDelayed(pollRunnable, interval);
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public Poller setCheckInterval(boolean checkInterval) {
        this.checkInterval = checkInterval;
        return this;
    }

    public Poller setListener(PollListener listener) {
        this.listener = listener;
        return this;
    }

    public Poller resume() {
        running = true;
        return this;
    }

    public Poller pause() {
        running = false;
        // Unlike stop, messages with what 0 are left in place.
        handler.removeCallbacks(pollRunnable);
        return this;
    }

    public Poller setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public interface PollListener<T extends DataPacket> {

        void onData(T body, Poller poller);

        void error(Throwable exception);
    }

    public class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }
    }
}
