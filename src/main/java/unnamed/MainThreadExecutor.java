/*
 * Runs each command later on the main thread through a main-Looper Handler; shutdown does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements EventQueue {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void shutdown() {

    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
