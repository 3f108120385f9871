/*
 * Process-wide registry of NameValuePair observers, created lazily on the first getInstance call.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {

    private static volatile ObserverRegistry instance = null;
    private final Set<NameValuePair> observers = new HashSet<>();

    ObserverRegistry() {
        super();
    }

    public static ObserverRegistry getInstance() {
        ObserverRegistry result = instance;
        // Double-checked locking: the volatile field makes a fully constructed instance visible,
        // and the local copy saves a second volatile read on the fast path.
        if (result == null) {
            synchronized (ObserverRegistry.class) {
                result = instance;
                if (result == null) {
                    instance = result = new ObserverRegistry();
                }
            }
        }

        return result;
    }

    Set<NameValuePair> getObservers() {
        synchronized (observers) {
            return Collections.unmodifiableSet(observers);
        }
    }
}
