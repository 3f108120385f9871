/*
 * Queues a runnable on the main thread through a new main-Looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {

    public static void post2(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
