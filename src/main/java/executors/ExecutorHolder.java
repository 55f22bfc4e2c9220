/*
 * Lazily creates one shared holder of three RxJava schedulers (computation, IO and new-thread).
 * Each is taken from the registered RxJavaSchedulersHook, or made by the library's default factory
 * when the hook returns null. getInstance publishes the first holder through a compare-and-set on
 * the static reference. getExecutor returns the computation scheduler after routing it through
 * RxJavaHooks.
 */
package executors;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class ExecutorHolder {
    public static final AtomicReference<ExecutorHolder> instance = new AtomicReference<>();
    public final Scheduler primaryExecutor;
    public final Scheduler secondaryExecutor;
    public final Scheduler tertiaryExecutor;

    /**
     * A null from the hook means no override for that scheduler, so the matching default factory
     * is called instead.
     */
    public ExecutorHolder() {
        RxJavaSchedulersHook hook = RxJavaPlugins.getInstance().getSchedulersHook();
        Scheduler primary = hook.getComputationScheduler();
        primaryExecutor = primary == null ? RxJavaSchedulersHook.createComputationScheduler() : primary;
        Scheduler secondary = hook.getIOScheduler();
        secondaryExecutor = secondary == null ? RxJavaSchedulersHook.createIoScheduler() : secondary;
        Scheduler tertiary = hook.getNewThreadScheduler();
        tertiaryExecutor = tertiary == null ? RxJavaSchedulersHook.createNewThreadScheduler() : tertiary;
    }

    public static Scheduler getExecutor() {
        return RxJavaHooks.onComputationScheduler(getInstance().primaryExecutor);
    }

    public static ExecutorHolder getInstance() {
        // Loops because a racing thread may win the compareAndSet; the losing thread discards its
        // holder and returns the published one on the next pass.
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
     * Shuts down only the schedulers that implement SchedulerLifecycle and leaves the others
     * untouched.
     */
    public synchronized void shutdown2() {
        Scheduler primary = this.primaryExecutor;
        if (primary instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) primary).shutdown();
        }
        Scheduler secondary = this.secondaryExecutor;
        if (secondary instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) secondary).shutdown();
        }
        Scheduler tertiary = this.tertiaryExecutor;
        if (tertiary instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) tertiary).shutdown();
        }
    }
}
