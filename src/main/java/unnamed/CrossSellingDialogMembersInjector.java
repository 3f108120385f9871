/*
 * Writes the given CourierAnalyticsManager straight into the field of an existing
 * CrossSellingDialog, with no null check on either argument.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.dialogs.CrossSellingDialog;

public final class CrossSellingDialogMembersInjector implements GenericHolder<CrossSellingDialog> {
  public static void injectAnalyticsManager(CrossSellingDialog instance,
      CourierAnalyticsManager analyticsManager) {
    instance.courierAnalyticsManager = analyticsManager;
  }
}
