/*
 * Static helpers that run a single value through an OpenTelemetry aggregator. Each aggregate
 * method creates a fresh handle, records one long or double with its attributes and context, then
 * returns that handle's accumulation. The diff helper always throws, and dropAggregator returns
 * the SDK's shared drop aggregator.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.metrics.data.DoubleExemplarData;
import io.opentelemetry.sdk.metrics.internal.aggregator.Aggregator;
import io.opentelemetry.sdk.metrics.internal.aggregator.AggregatorHandle;
import io.opentelemetry.sdk.metrics.internal.aggregator.DropAggregator;

public final class AggregatorHelper {

  public static Object aggregateLong(
      Aggregator aggregator, long value, Attributes attributes, Context ctx) {
    // A new handle per call means the returned accumulation reflects only this one recorded value.
    AggregatorHandle handle = aggregator.createHandle();
    handle.recordLong(value, attributes, ctx);
    return handle.accumulateThenReset(attributes);
  }

  public static Object aggregateDouble(
      Aggregator aggregator, double value, Attributes attributes, Context ctx) {
    AggregatorHandle handle = aggregator.createHandle();
    handle.recordDouble(value, attributes, ctx);
    return handle.accumulateThenReset(attributes);
  }

  public static Object diffUnsupported(Aggregator aggregator, Object previousCumulative, Object currentCumulative) {
    throw new UnsupportedOperationException("This aggregator does not support diff.");
  }

  public static Aggregator<Object, DoubleExemplarData> dropAggregator() {
    return DropAggregator.INSTANCE;
  }
}
