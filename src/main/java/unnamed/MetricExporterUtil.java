/*
 * Static helpers for an OpenTelemetry MetricExporter: one returns the default aggregation without
 * regard to instrument type, and one shuts the exporter down and waits.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.Aggregation;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.export.MetricExporter;

import java.util.concurrent.TimeUnit;

public final class MetricExporterUtil {
    public static Aggregation defaultAggregation(MetricExporter metricExporter, InstrumentType instrumentType) {
        return Aggregations.defaultAggregation();
    }

    public static void shutdownExporter(MetricExporter metricExporter) {
        // Blocks for at most ten seconds on the shutdown result, then returns whether or not
        // shutdown has completed.
        metricExporter.shutdown().join(10, TimeUnit.SECONDS);
    }
}
