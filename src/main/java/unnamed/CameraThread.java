/*
 * Shares one lazily started Android HandlerThread among clients through a reference count.
 * openAndPost counts a client in and posts work, post starts the thread on first use and refuses
 * work while no client is open, and close counts a client out, quitting the thread when the count
 * reaches zero. All state is guarded by lock, and each openAndPost is expected to be balanced by
 * one close.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A lazy thread that can be opened and post work to a {@link Handler}. The thread will only run
 * when at least one client has opened this thread.
 */
class CameraThread {
    private static CameraThread sInstance;

    private final Object lock = new Object();
    /**
     * Number of open clients; the thread and handler exist only while this is positive.
     */
    private int openCount = 0;
    private HandlerThread handlerThread;
    private Handler handler;

    private CameraThread() {
    }

    public static CameraThread getInstance() {
        if (sInstance == null) {
            sInstance = new CameraThread();
        }
        return sInstance;
    }

    private void ensureStarted() {
        synchronized (lock) {
            if (handler == null) {
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    private void stopThread() {
        synchronized (lock) {
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    protected void close() {
        synchronized (lock) {
            openCount--;
            if (openCount == 0) {
                stopThread();
            }
        }
    }

    protected void post(Runnable r) {
        synchronized (lock) {
            ensureStarted();
            handler.post(r);
        }
    }

    protected void openAndPost(Runnable r) {
        synchronized (lock) {
            // Incrementing first lets ensureStarted pass its openCount check; the nested
            // synchronized block in post takes the same lock again, which Java allows, so this
            // does not deadlock.
            openCount++;
            post(r);
        }
    }
}
