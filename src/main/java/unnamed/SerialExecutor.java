package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool whose threads run tasks submitted from inside a running task on the same thread,
 * once the current task has finished, instead of handing them back to the pool.
 */
public class SerialExecutor extends com.google.android.gms.internal.mlkit_common.g {

    /**
     * Holds the task queue for the current thread, set by runWithTaskQueue. A thread that never
     * ran it sees null, so its tasks go to the pool.
     */
    static final ThreadLocal taskQueues = new ThreadLocal<>();

    private final ThreadPoolExecutor executor;

    public SerialExecutor() {
        final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        final WrappingThreadFactory wrappingFactory = new WrappingThreadFactory(defaultFactory);
        // Core and maximum size are both the processor count. The queue is unbounded, so extra
        // tasks wait rather than adding threads.
        final int procCount = Runtime.getRuntime().availableProcessors();
        executor =
                new ThreadPoolExecutor(
                        procCount,
                        procCount,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        wrappingFactory);
        // Even core threads exit after 60 idle seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    // Gives the calling pool thread its own task queue before running its work.
    static void runWithTaskQueue(Runnable task) {
        taskQueues.set(new ArrayDeque<>());
        task.run();
    }

    @Override
    public final void execute(Runnable command) {
        Deque taskQueue = (Deque) taskQueues.get();
        // Runs inline only on a thread whose queue holds at most the running task. Otherwise the
        // command goes to the pool.
        if (taskQueue == null || taskQueue.size() > 1) {
            // The queue is read on the pool thread that runs the lambda, not on the caller's
            // thread.
            executor.execute(() -> drainQueue((Deque) taskQueues.get(), command));
        } else {
            drainQueue(taskQueue, command);
        }
    }

    private static void drainQueue(Deque taskQueue, Runnable task) {
        Preconditions3.checkNotNull(taskQueue);
        taskQueue.add(task);
        if (taskQueue.size() > 1) {
            // This is a task added by a task we're already running.  We'll have the other task
            // handle it.
            return;
        }
        do {
            task.run();
            // The running task is removed only after run returns. Tasks it adds meanwhile see a
            // size above 1 and are run by this loop, in order.
            taskQueue.removeFirst();
            task = (Runnable) taskQueue.peekFirst();
        } while (task != null);
    }

    @Override
    protected final Object c() {
        return executor;
    }

    @Override
    protected final ExecutorService d() {
        return executor;
    }
}
