/*
 * Runs processUpdate over and over on one background thread until that thread is interrupted.
 * start submits the loop, and stop shuts the executor down and waits for it to end. Subclasses
 * supply processUpdate and must let InterruptedException escape for the loop to end.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class UpdateWorker {

    /**
     * A single thread, so a second loop submitted by another start() call waits in the queue until
     * the first loop ends.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void startLoop() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //noinspection InfiniteLoopStatement
                    for (; ; ) {
                        processUpdate();
                    }
                } catch (InterruptedException _e) {
                    // Interrupted by stop(): leave the loop
                }
            }
        });
    }

    /**
     * Calling this after stop() fails, because a shut-down executor rejects new tasks with
     * RejectedExecutionException.
     */
    public void start() {
        startLoop();
    }

    public void stop() {
        if (!executor.isShutdown()) {
            try {
                // shutdownNow interrupts the worker thread. That is what makes a blocked
                // processUpdate throw InterruptedException.
                executor.shutdownNow();
                // Waits at most 30 seconds. On timeout it only logs and returns, and the thread
                // may still be running.
                if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
                    SplitLogger.error("Update worker did not terminate");
                }
            } catch (InterruptedException e) {
                // When the calling thread is itself interrupted, it repeats shutdownNow and
                // restores the caller's interrupt flag rather than swallowing it.
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Any exception other than InterruptedException also ends the loop, but it escapes run()
     * instead of being caught.
     */
    protected abstract void processUpdate() throws InterruptedException;
}
