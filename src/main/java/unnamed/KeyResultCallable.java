/*
 * Deferred lookup that returns whatever ServiceLocator holds for a fixed key each time call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeyResultCallable implements Callable {
    public final String key;

    @Override
    public final Object call() {
        final String k = key;
        int m = LookupConfig.mode;
        // The lookup happens on each call, not at construction.
        return ServiceLocator.getInstance().get(k);
    }

    public KeyResultCallable(String key) {
        this.key = key;
    }
}
