/*
 * Views a MetricData as one specific data kind. Each method returns the metric's own data when its
 * type matches and an empty data object otherwise. Callers can therefore read points from the
 * result without a type check, since a mismatch simply yields no points. hasNoPoints reports
 * whether the metric's data has an empty point list.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.data.GaugeData;
import io.opentelemetry.sdk.metrics.data.HistogramData;
import io.opentelemetry.sdk.metrics.data.MetricData;
import io.opentelemetry.sdk.metrics.data.MetricDataType;
import io.opentelemetry.sdk.metrics.data.SumData;
import io.opentelemetry.sdk.metrics.data.SummaryData;
import io.opentelemetry.sdk.metrics.internal.data.ImmutableGaugeData;
import io.opentelemetry.sdk.metrics.internal.data.ImmutableHistogramData;
import io.opentelemetry.sdk.metrics.internal.data.ImmutableSumData;
import io.opentelemetry.sdk.metrics.internal.data.ImmutableSummaryData;

public final class MetricDataKt {
    /**
     * A LONG_GAUGE metric fails the DOUBLE_GAUGE test here and gets ImmutableGaugeData.empty()
     * instead of its long points.
     */
    public static final GaugeData asDoubleGauge(MetricData metricData) {
        return metricData.getType() == MetricDataType.DOUBLE_GAUGE ? (GaugeData) metricData.getData() : ImmutableGaugeData.empty();
    }

    public static final SumData asDoubleSum(MetricData metricData) {
        return metricData.getType() == MetricDataType.DOUBLE_SUM ? (ImmutableSumData) metricData.getData() : ImmutableSumData.empty();
    }

    public static final HistogramData asHistogram(MetricData metricData) {
        return metricData.getType() == MetricDataType.HISTOGRAM ? (HistogramData) metricData.getData() : ImmutableHistogramData.empty();
    }

    /**
     * Shares the GaugeData return type with asDoubleGauge; only the type test tells long from
     * double.
     */
    public static final GaugeData asLongGauge(MetricData metricData) {
        return metricData.getType() == MetricDataType.LONG_GAUGE ? (GaugeData) metricData.getData() : ImmutableGaugeData.empty();
    }

    public static final SumData asLongSum(MetricData metricData) {
        return metricData.getType() == MetricDataType.LONG_SUM ? (SumData) metricData.getData() : ImmutableSumData.empty();
    }

    public static final SummaryData asSummary(MetricData metricData) {
        return metricData.getType() == MetricDataType.SUMMARY ? (SummaryData) metricData.getData() : ImmutableSummaryData.empty();
    }

    public static final boolean hasNoPoints(MetricData metricData) {
        // Reads the points of whatever data the metric holds, whatever its type.
        return metricData.getData().getPoints().isEmpty();
    }
}
