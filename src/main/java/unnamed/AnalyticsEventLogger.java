/*
 * Forwards each analytics event to an AnalyticsConnector with the fixed origin string "clx",
 * passing the name and parameters through unchanged.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsEventLogger implements AnalyticsListener {
    private final AnalyticsConnector connector;

    public AnalyticsEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        connector.logEvent("clx", eventName, params);
    }
}
