/*
 * Static helper that assigns the given CourierAnalyticsManager to the courierAnalyticsManager
 * field of an OrderReleaseDialog instance.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog;

public final class OrderReleaseDialogInjector implements GenericHolder<OrderReleaseDialog> {
  public static void injectCourierAnalyticsManager(OrderReleaseDialog instance,
      CourierAnalyticsManager courierAnalyticsManager) {
    instance.courierAnalyticsManager = courierAnalyticsManager;
  }
}
