/*
 * Scheduled thread pool that can be paused. pause and resume flip a flag under a lock. Each worker
 * checks that flag in beforeExecute and waits on a condition until resume signals it.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableScheduledExecutor extends ScheduledThreadPoolExecutor implements PausableExecutor {
    private ReentrantLock pauseLock = new ReentrantLock();
    private boolean paused;
    private Condition resumeCondition = this.pauseLock.newCondition();

    public PausableScheduledExecutor(int maxWorkerNumber, ThreadFactory threadFactory) {
        super(maxWorkerNumber, threadFactory);
    }

    public static PausableExecutor create(ThreadFactory threadFactory) {
        // With one worker thread, no queued or scheduled task runs while paused; a task that is
        // already running is not stopped.
        return new PausableScheduledExecutor(1, threadFactory);
    }

    @Override
    public void pause() {
        this.pauseLock.lock();
        try {
            this.paused = true;
        } finally {
            this.pauseLock.unlock();
        }
    }

    @Override
    public void resume() {
        this.pauseLock.lock();
        try {
            this.paused = false;
            this.resumeCondition.signalAll();
        } finally {
            this.pauseLock.unlock();
        }
    }

    // Blocks worker threads while the executor is paused.
    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        this.pauseLock.lock();
        try {
            while (this.paused) {
                this.resumeCondition.await();
            }
        } catch (InterruptedException ie) {
            // An interrupt during the wait is set again on the worker thread, and the task then
            // runs even if the executor is still paused.
            t.interrupt();
        } finally {
            this.pauseLock.unlock();
        }
    }
}
