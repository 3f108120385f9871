/*
 * Tracks a changing value and shares it with registered listeners. Tracking starts when the first
 * listener arrives and stops when the last one leaves. Subclasses supply getInitialState,
 * startTracking and stopTracking, and report new values through setState. One lock guards both the
 * listener set and the current state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    private static final String TAG = WorkLogger.createTag("ConstraintTracker");
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;
    private final Object lock = new Object();
    /**
     * The LinkedHashSet ignores duplicate listeners and keeps registration order for
     * notifications.
     */
    private final Set<StateListener<T>> listeners = new LinkedHashSet<>();
    T state;

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public void addListener(StateListener<T> listener) {
        synchronized (lock) {
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    // The first listener loads the value before tracking starts, so later setState
                    // calls have a value to compare against.
                    this.state = this.getInitialState();
                    WorkLogger.get().log(TAG, String.format("%s: initial state = %s", this.getClass().getSimpleName(), this.state));
                    this.startTracking();
                }

                // Each newly added listener gets the current value at once, on the caller's
                // thread.
                listener.onStateChanged(this.state);
            }

        }
    }

    public abstract T getInitialState();

    public void removeListener(StateListener<T> listener) {
        synchronized (lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }

        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public void setState(T newState) {
        synchronized (lock) {
            // Skips identical or equal values; a change from null to a value, or from a value to
            // null, still notifies.
            if (this.state != newState && (this.state == null || !this.state.equals(newState))) {
                this.state = newState;
                final List<StateListener<T>> snapshot = new ArrayList<>(this.listeners);
                // The snapshot is copied under the lock, so adding or removing listeners does not
                // affect a pending loop. The runnable reads state when it runs, so a newer value
                // may be the one delivered.
                this.taskExecutor.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (StateListener<T> listener : snapshot) {
                            listener.onStateChanged(state);
                        }
                    }
                });
            }

        }
    }
}
