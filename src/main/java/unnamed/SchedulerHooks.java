package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Hooks that can wrap or replace the schedulers handed out to callers.
 */
public final class SchedulerHooks {

    private static volatile Transformer<Callable<KitRequest>, KitRequest> initHandler;

    private static volatile Transformer<KitRequest, KitRequest> schedulerHandler;

    static <T, R> R applyHook(Transformer<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static KitRequest applyCallableHook(Transformer<Callable<KitRequest>, KitRequest> f, Callable<KitRequest> value) {
        return Objects.requireNonNull(applyHook(f, value), "Scheduler Callable returned null");
    }

    static KitRequest callScheduler(Callable<KitRequest> scheduler) {
        try {
            return Objects.requireNonNull(scheduler.call(), "Scheduler Callable returned null");
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Calls the associated hook function, or the callable itself when no hook is set.
     *
     * @param scheduler the hook's input value
     * @return the value returned by the hook
     */
    public static KitRequest initScheduler(Callable<KitRequest> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Transformer<Callable<KitRequest>, KitRequest> f = initHandler;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return applyCallableHook(f, scheduler);
    }

    /**
     * Calls the associated hook function, or returns the scheduler when no hook is set.
     *
     * @param scheduler the hook's input value
     * @return the value returned by the hook
     */
    public static KitRequest onSchedulerHook(KitRequest scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Transformer<KitRequest, KitRequest> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyHook(f, scheduler);
    }
}
