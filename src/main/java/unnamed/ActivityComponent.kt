package unnamed

import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.activities.PickUpCardActivity
import com.valvavan.rennenia.ui.activities.home.BaseHomeActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.dialogs.CrossSellingDialog
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointTutorialDialog
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog

/**
 * Field injection for the app's activities; ComponentBuilder builds it on the MainComponent. An
 * activity with no overload of its own gets the BaseActivity fields.
 */
interface ActivityComponent {
    fun inject(activity: BaseActivity)
    fun inject(activity: BaseHomeActivity)
    fun inject(activity: PickUpCardActivity)
    fun inject(activity: ActivateUserActivity)
    fun inject(dialog: GeoQueuePointTutorialDialog)
    fun inject(dialog: CrossSellingDialog)
    fun inject(dialog: DebtFlowDialog)
    fun inject(dialog: OrderReleaseDialog)
}
