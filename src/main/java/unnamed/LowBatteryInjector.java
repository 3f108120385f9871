/*
 * Writes the given CourierAnalyticsManager into a LowBatteryDialog's analyticsManager field, which
 * must be visible within this package.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;

public final class LowBatteryInjector {
  private LowBatteryInjector() {
  }

  public static void injectAnalyticsManager(LowBatteryDialog instance,
      CourierAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
