/*
 * Static helpers that assign the analytics manager and the prefs store to a StartInQueueFragment's
 * fields, overwriting whatever those fields held.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.fragments.home.StartInQueueFragment;

public final class StartInQueueInjector {
  private StartInQueueInjector() {
  }

  public static void injectAnalyticsManager(StartInQueueFragment instance,
      CourierAnalyticsManager analyticsManager) {
    instance.courierAnalyticsManager = analyticsManager;
  }

  public static void injectCourierStore(StartInQueueFragment instance, PrefsManager courierStore) {
    instance.prefsManager = courierStore;
  }
}
