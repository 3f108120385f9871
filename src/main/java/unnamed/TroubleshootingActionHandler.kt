/*
 * Handles the PAY_POINTS_VIEW case. It opens the map-with-filter screen from the event view's
 * context, then logs a SelectPaymentPoints event built from profile fields.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.views.mappoints.InfoOverMapWithFilterView
import com.valvavan.troubleshooting.actions.ActionsObject
import com.valvavan.troubleshooting.actions.Cases

class TroubleshootingActionHandler(
        private val analyticsManager: CourierAnalyticsManager,
        private val profileManager: ProfileManager
) : WidgetActionEvent() {

    override fun getCase() = Cases.PAY_POINTS_VIEW

    override fun execute(dataEvent: DataEvent) {
        val context = dataEvent.view.context
        // The model is built with only the activity class; startActivityFromModel adds extras only
        // when bundleParams yields a bundle.
        val model = StartActivityModel(InfoOverMapWithFilterView::class.java)
        startActivityFromModel(context, model)
        sendTroubleshootingEvent()
    }

    private fun sendTroubleshootingEvent() {
        analyticsManager.trackEvent(
                SelectPaymentPoints(
                        map = ActionsObject.values,
                        countryCode = profileManager.countryCode,
                        storeKeeperId = profileManager.id)
        )
    }

    private fun startActivityFromModel(context: Context, model: StartActivityModel) {
        val intent = Intent(context, model.activity)
        model.bundleParams?.toBundle()?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }
}
