/*
 * Connects an analytics event bus to a connector listener. Constructing a binder wraps it in an
 * AnalyticsEventListener and registers that listener on the bus at once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerBinder {

    private final AnalyticsEventListener observer;
    private final AnalyticsWrapper eventBus;
    private final AnalyticsConnector.Listener callback;
    /**
     * Package-visible set of strings, empty at construction and never filled by this class.
     */
    final Set<String> keys;

    public ListenerBinder(AnalyticsWrapper eventBus, AnalyticsConnector.Listener callback) {
        this.callback = callback;
        this.eventBus = eventBus;
        observer = new AnalyticsEventListener(this);
        eventBus.registerEventListener(observer);
        this.keys = new HashSet<String>();
    }

    /**
     * Static accessor that gives package code the connector listener held by a binder.
     */
    static AnalyticsConnector.Listener getCallback(ListenerBinder binder) {
        return binder.callback;
    }
}
