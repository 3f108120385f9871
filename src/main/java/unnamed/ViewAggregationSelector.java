/*
 * Singleton DefaultAggregationSelector. It gets the default aggregation for an instrument type
 * from ViewRegistry.a, and it builds a selector that overrides one type through
 * DefaultSelectorSupport.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.Aggregation;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.export.DefaultAggregationSelector;
import io.opentelemetry.sdk.metrics.internal.view.ViewRegistry;

public final class ViewAggregationSelector implements DefaultAggregationSelector {

  public static final ViewAggregationSelector INSTANCE = new ViewAggregationSelector();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ViewAggregationSelector() {}

  @Override
  public final Aggregation getDefaultAggregation(InstrumentType instrumentType) {
    return ViewRegistry.a(instrumentType);
  }

  @Override
  public DefaultAggregationSelector with(InstrumentType instrumentType, Aggregation aggregation) {
    // Passes this selector as the base, with the one instrument type and its aggregation to
    // override.
    return DefaultSelectorSupport.with(this, instrumentType, aggregation);
  }
}
