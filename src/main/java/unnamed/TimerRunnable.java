/*
 * Captures a TimerOwner and a Timer so that TimerOwner.access$1500(owner, timer) can be called
 * later by whatever runs this Runnable.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

final class TimerRunnable implements Runnable {
    private final TimerOwner owner;
    private final Timer timer;

    private TimerRunnable(TimerOwner owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    public static Runnable create(TimerOwner owner, Timer timer) {
        return new TimerRunnable(owner, timer);
    }

    @Override
    public void run() {
        TimerOwner.access$1500(owner, timer);
    }
}
