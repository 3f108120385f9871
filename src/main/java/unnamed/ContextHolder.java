/*
 * Keeps the current Android Context in a volatile field and hands it to listeners, both when one
 * registers after a context exists and on every setContext. Both methods share one lock, so a set
 * that races a registration reaches that listener once.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a reference to an Android context and notifies listeners when it is set.
 */
public final class ContextHolder {

    private volatile Context context;

    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

    public Context getContext() {
        return context;
    }

    public synchronized void addListener(ContextListener contextListener) {
        if (this.context != null) {
            contextListener.onContextAvailable(this.context);
        }
        this.listeners.add(contextListener);
    }

    public void removeListener(ContextListener contextListener) {
        this.listeners.remove(contextListener);
    }

    public synchronized void setContext(Context context) {
        this.context = context;

        for (ContextListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    /**
     * Takes no lock and notifies no one; listeners stay registered and get the next setContext.
     */
    public void clearContext() {
        this.context = null;
    }
}
