/*
 * Injector whose static method assigns the given CourierAnalyticsManager to the activity's
 * courierAnalyticsManager field; the class defines no instance members.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.activities.PickUpCardActivity;

public final class PickUpCardActivity_MembersInjector implements GenericHolder<PickUpCardActivity> {
   public static void injectCourierAnalyticsManager(PickUpCardActivity activity, CourierAnalyticsManager courierAnalyticsManager) {
      activity.courierAnalyticsManager = courierAnalyticsManager;
   }
}
