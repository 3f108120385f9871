package unnamed;

import io.opentelemetry.sdk.metrics.Aggregation;
import io.opentelemetry.sdk.metrics.internal.view.DefaultAggregation;
import io.opentelemetry.sdk.metrics.internal.view.DropAggregation;
import io.opentelemetry.sdk.metrics.internal.view.ExplicitBucketHistogramAggregation;
import io.opentelemetry.sdk.metrics.internal.view.LastValueAggregation;
import io.opentelemetry.sdk.metrics.internal.view.SumAggregation;

/** Static constructor methods for {@link Aggregation}. */
public final class Aggregations {

  /**
   * Returns the {@link DefaultAggregation}.
   *
   * @return the {@link DefaultAggregation}.
   */
  public static Aggregation defaultAggregation() {
    // Each method just forwards to the library's own accessor and keeps no state of its own.
    return DefaultAggregation.getInstance();
  }

  /**
   * Returns the {@link SumAggregation}.
   *
   * @return the {@link SumAggregation}.
   */
  public static Aggregation sumAggregation() {
    return SumAggregation.getInstance();
  }

  /**
   * Returns the {@link LastValueAggregation}.
   *
   * @return the {@link LastValueAggregation}.
   */
  public static Aggregation lastValueAggregation() {
    return LastValueAggregation.getInstance();
  }

  /**
   * Returns the default {@link ExplicitBucketHistogramAggregation}.
   *
   * @return the default {@link ExplicitBucketHistogramAggregation}.
   */
  public static Aggregation explicitHistogramAggregation() {
    // Takes no bucket boundaries, so only the default histogram is reachable here.
    return ExplicitBucketHistogramAggregation.getDefault();
  }

  /**
   * Returns the {@link DropAggregation}.
   *
   * @return the {@link DropAggregation}.
   */
  public static Aggregation dropAggregation() {
    // Measurements from instruments given this aggregation are discarded.
    return DropAggregation.getInstance();
  }
}
