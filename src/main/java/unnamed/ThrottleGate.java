/*
 * Rate-limits an action to at most once per 10 seconds of elapsed realtime; tryAcquire() is
 * synchronized.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class ThrottleGate {
    private long lastAcquiredTime;
    private final long intervalMillis = TimeUnit.SECONDS.toMillis(10L);

    // The argument is not used; the interval is fixed.
    ThrottleGate(long millis) {
    }
    
    final synchronized boolean tryAcquire() {
        long currentTime = SystemClock.elapsedRealtime();
        boolean isAcquired;
        
        // Zero means never acquired, so the first call succeeds, and a refused call leaves the
        // stamp unchanged. For example, after an acquire at 5000 ms, a call at 14999 is refused
        // and a call at 15000 succeeds.
        if (this.lastAcquiredTime != 0L) {
            isAcquired = currentTime - this.lastAcquiredTime < this.intervalMillis;
        } else {
            isAcquired = false;
        }
        
        if (isAcquired) return false;
        else {
            this.lastAcquiredTime = currentTime;
            return true;
        }
    }
}
