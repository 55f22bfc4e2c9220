package executors;

import bb.ExecutorCallbacks;
import bb.ExecutorHook;
import bb.Plugins;

import java.util.concurrent.atomic.AtomicReference;

import ra.Executor;
import wa.ExecutorLifecycle;

public final class ExecutorHolder {
    /**
     * Holds at most one published holder; getInstance sets it once through compare-and-set.
     */
    public static final AtomicReference<ExecutorHolder> instance = new AtomicReference<>();
    public final Executor primaryExecutor;
    public final Executor secondaryExecutor;
    public final Executor tertiaryExecutor;

    /**
     * Each executor comes from the plugin hook when it supplies one, otherwise a default is
     * created.
     */
    public ExecutorHolder() {
        ExecutorHook hook = Plugins.getInstance().getExecutorHook();
        Executor primary = hook.getPrimaryExecutor();
        primaryExecutor = primary == null ? ExecutorHook.createPrimaryExecutor() : primary;
        Executor secondary = hook.getSecondaryExecutor();
        secondaryExecutor = secondary == null ? ExecutorHook.createSecondaryExecutor() : secondary;
        Executor tertiary = hook.getTertiaryExecutor();
        tertiaryExecutor = tertiary == null ? ExecutorHook.createTertiaryExecutor() : tertiary;
    }

    public static Executor getExecutor() {
        // The primary executor passes through the callback hook on every call, so a wrapper can be
        // applied each time.
        return ExecutorCallbacks.onPrimaryExecutor(getInstance().primaryExecutor);
    }

    /**
     * Lock-free lazy init: several threads may build holders, but only the first compare-and-set
     * wins and losers shut theirs down.
     */
    public static ExecutorHolder getInstance() {
        while (true) {
            ExecutorHolder executorHolder = instance.get();
            if (executorHolder != null) {
                return executorHolder;
            }
            ExecutorHolder created = new ExecutorHolder();
            if (instance.compareAndSet(null, created)) {
                return created;
            }
            // another thread published its instance first; release this one's executors
            created.shutdown2();
        }
    }

    /**
     * Only executors that implement the lifecycle type get shut down; others are left running.
     * Synchronized so two callers don't interleave.
     */
    public synchronized void shutdown2() {
        Executor primary = this.primaryExecutor;
        if (primary instanceof ExecutorLifecycle) {
            ((ExecutorLifecycle) primary).shutdown();
        }
        Executor secondary = this.secondaryExecutor;
        if (secondary instanceof ExecutorLifecycle) {
            ((ExecutorLifecycle) secondary).shutdown();
        }
        Executor tertiary = this.tertiaryExecutor;
        if (tertiary instanceof ExecutorLifecycle) {
            ((ExecutorLifecycle) tertiary).shutdown();
        }
    }
}
