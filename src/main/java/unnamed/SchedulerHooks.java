package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Scheduler;

/**
 * Hooks that can wrap or replace the schedulers handed out to callers.
 */
public final class SchedulerHooks {

    private static volatile Transformer<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile Transformer<Scheduler, Scheduler> schedulerHandler;

    static <T, R> R applyHook(Transformer<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyCallableHook(Transformer<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> value) {
        return Objects.requireNonNull(applyHook(f, value), "Scheduler Callable returned null");
    }

    static Scheduler callScheduler(Callable<Scheduler> scheduler) {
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
    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Transformer<Callable<Scheduler>, Scheduler> f = initHandler;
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
    public static Scheduler onSchedulerHook(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Transformer<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyHook(f, scheduler);
    }
}
