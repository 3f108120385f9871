/*
 * View model that sends one analytics event, a tutorial view for the price-difference photo,
 * through the injected analytics manager.
 */
package unnamed

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.viewModels.AndroidViewModel

class PriceDiffViewModel(private val analyticsManager: ValvavanAnalyticsManager) : AndroidViewModel() {

    fun trackPriceDiffPhotoTutorial() {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewTutorial(
                PickingAnalyticsEvents.TutorialNames.PRICE_DIFF_PHOTO
            )
        )
    }
}
