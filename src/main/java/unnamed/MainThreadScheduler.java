/*
 * Runs tasks on the main thread through a Handler from HandlerFactory for the main Looper:
 * schedule posts a task after delayMs milliseconds, and cancel removes every pending post of that
 * same Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements Scheduler {
    private final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public void schedule(long delayMs, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMs);
    }
}
