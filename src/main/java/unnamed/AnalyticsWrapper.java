/*
 * Holds a z0 measurement object given at construction and passes each public call straight to it,
 * adding no logic of its own. setUserProperty is the one method that adds an argument of its own.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {

    private final com.google.android.gms.internal.measurement.z0 measurementService;

    public AnalyticsWrapper(com.google.android.gms.internal.measurement.z0 measurementService) {
        this.measurementService = measurementService;
    }

    public void logEvent(String name, String params, Bundle bundle) {
        measurementService.G(name, params, bundle);
    }

    public List<Bundle> getConditionalUserProperties(String origin, String propertyName) {
        return measurementService.A(origin, propertyName);
    }

    public int getMaxUserProperties(String key) {
        return measurementService.o(key);
    }

    public Map<String, Object> getUserProperties(String origin, String propertyName, boolean omitSystemEntries) {
        return measurementService.B(origin, propertyName, omitSystemEntries);
    }

    public void setUserProperty(String origin, String key, Object value) {
        // Always passes a fixed true as the fourth argument, so callers of this wrapper cannot
        // choose that value.
        measurementService.g(origin, key, value, true);
    }

    public void clearConditionalUserProperty(String origin, String eventName, Bundle params) {
        measurementService.J(origin, eventName, params);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        measurementService.e(enabled);
    }

    public void setConditionalUserProperty(Bundle config) {
        measurementService.c(config);
    }

    public void registerEventListener(@NonNull EventListener eventListener) {
        measurementService.b(eventListener);
    }

    /**
     * Declares no methods of its own; it only gives listeners a type under this wrapper to
     * implement when calling registerEventListener.
     */
    public interface EventListener extends MeasurementEventListener {
    }
}
