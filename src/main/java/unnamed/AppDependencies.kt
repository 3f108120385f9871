/*
 * Declares, as read-only properties, the objects an implementation must supply to its callers: a
 * Gson instance, an Android Context, managers, providers, controllers, a view model and a set of
 * BaseProcessModel instances. Callers read these properties instead of constructing the objects
 * themselves, so the implementing class decides how each one is created and how long it lives.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.valvavan.rennenia.controllers.optIn.OptInFlowController
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.providers.ZonesProvider
import com.valvavan.rennenia.services.BaseProcessModel
import com.valvavan.rennenia.services.GpsStateReceiver
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel

/**
 * Each member returns one shared object. The return type decides what a caller gets, and several
 * method names do not match their types, such as preferencesManager returning ValvavanAnalyticsManager.
 */
interface AppDependencies {

    val gson: Gson
    val gpsStateReceiver: GpsStateReceiver
    val courierSettings: GuidedExperienceRepository
    val zonesProvider: ZonesProvider
    val courierAnalyticsManager: CourierAnalyticsManager
    val eventBus: RxBus
    val context: Context
    val preferencesManager: ValvavanAnalyticsManager
    val environmentResolver: BrazeConfigProvider
    val courierProfileController: CourierProfileController
    val courierProfileViewModel: CourierProfileViewModel
    val dispatcherProvider: ResourceProvider
    val chatMessageCountersManager: ChatMessageCountersManager
    val courierStore: PrefsManager
    val featureSplit: SplitClientWrapper
    val optInFlowController: OptInFlowController
    val profileManager: ProfileManager
    /**
     * Being a Set, it cannot hold two BaseProcessModel instances that are equal to each other, and
     * its iteration order depends on the Set implementation supplied.
     */
    val processModels: Set<BaseProcessModel>
    val orderManager: OrderManager
    val customNotificationsManager: CustomNotificationsManager
    val orderProvider: OrderProvider

}
