/*
 * Writes the given CourierAnalyticsManager into a ResumeRegistryDialog's analyticsManager field,
 * which must be visible within this package.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;

public final class LoginInjector {
  private LoginInjector() {
  }

  public static void injectAnalyticsManager(ResumeRegistryDialog instance,
      CourierAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
