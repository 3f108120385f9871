/*
 * Read-only access to a network request metric: app and client info, three flags and the metric
 * itself.
 */
package unnamed;

import com.google.firebase.perf.v1.NetworkRequestMetric;

public interface NetworkMetricInfo extends ProtoHolder {
    com.google.firebase.perf.v1.f getAppInfo();

    com.google.firebase.perf.v1.i getClientInfo();

    boolean hasCustomAttributes();

    boolean hasResponseCode();

    boolean isSampled();

    NetworkRequestMetric getMetric();
}
