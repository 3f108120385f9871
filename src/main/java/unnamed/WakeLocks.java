/*
 * Creates wake locks through PowerManager and records each one with its name, so logWakeLocks can
 * report those still held.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WakeLocks {
    private static final String TAG = WorkLogger.createTag("WakeLocks");
    /**
     * Weak keys let an entry vanish once its wake lock is otherwise unreachable, so the registry
     * never keeps a lock alive.
     */
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public WakeLocks() {
    }

    public static void logWakeLocks() {
        Map<PowerManager.WakeLock, String> heldLocks = new HashMap<>();
        // Copies under the lock and iterates the copy, so isHeld and logging run without holding
        // the map's monitor.
        synchronized(wakeLocks) {
            heldLocks.putAll(wakeLocks);
        }

        Iterator<PowerManager.WakeLock> iterator = heldLocks.keySet().iterator();

        while(iterator.hasNext()) {
            PowerManager.WakeLock wakeLock = iterator.next();
            if (wakeLock != null && wakeLock.isHeld()) {
                String message = String.format("WakeLock held for %s", heldLocks.get(wakeLock));
                WorkLogger.get().log(TAG, message);
            }
        }

    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService("power");
        // E.g. tag "sync" gives the name "WorkManager: sync", used both as the lock tag and as the
        // logged value.
        String wakeLockName = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = pm.newWakeLock(1, wakeLockName);
        synchronized(wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockName);
            return wakeLock;
        }
    }
}
