/*
 * Offers a register method that accepts an observable long counter and returns immediately without
 * using it.
 */
package unnamed;

import io.opentelemetry.api.metrics.ObservableLongCounter;

public final class ObservableCounters {

    public static void register(
            ObservableLongCounter observableLongCounter
    ) {
        return;
    }
}
