/*
 * Accepts a batch callback and does nothing with it.
 */
package unnamed;

import io.opentelemetry.api.metrics.BatchCallback;

public final class BatchCallbackHelper {
    public static void register(BatchCallback batchCallback) {
        // no-op
    }
}
