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
 * Each method returns one shared object. The return type decides what a caller gets, and several
 * method names do not match their types, such as preferencesManager returning AnalyticsTracker3.
 */
interface AppDependencies {

    fun gson(): Gson
    fun gpsStateReceiver(): GpsStateReceiver
    fun courierSettings(): GuidedExperienceRepository
    fun zonesProvider(): ZonesProvider
    fun courierAnalyticsManager(): CourierAnalyticsManager
    fun eventBus(): EventBus2
    fun appConfig(): AppConfig
    fun context(): Context
    fun preferencesManager(): AnalyticsTracker3
    fun networkStatus(): BrazeConfigProvider
    fun courierProfileController(): CourierProfileController
    fun courierProfileViewModel(): CourierProfileViewModel
    fun dispatcherProvider(): ResourceProvider3
    fun chatMessageCountersManager(): ChatMessageCountersManager
    fun courierStore(): PrefsManager2
    fun sessionManager(): FeatureSplit
    fun optInFlowController(): OptInFlowController
    fun profileManager(): ProfileManager
    /**
     * A Set collapses duplicates by equals, so a caller should not assume any order among the
     * models.
     */
    fun processModels(): Set<BaseProcessModel>
    fun orderManager(): OrderManager
    fun customNotificationsManager(): CustomNotificationsManager
    fun orderProvider(): OrderProvider

}
