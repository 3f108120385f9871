/*
 * Feeds device locations from a LocationController into the backend and a shared holder, and
 * screens out mock locations. onCreate reads two-entry interval lists from RemoteConfig, builds
 * the controller with the entries for the current mode, and subscribes. Each update passes through
 * onLocationChange to LocationHolder and then to sendCurrentLocation, which sends only non-mock
 * locations for a logged-in user. For non-shoppers, whether any order is in progress switches
 * between update and tracking mode, which reapplies the intervals for that index.
 */
package com.valvavan.rennenia.services

import android.content.Context
import androidx.annotation.IntDef
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.providers.OrderProvider
import com.rennenia.fraud.models.FraudType
import com.rennenia.location.LocationController
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.ValvavanAnalyticsManager
import unnamed.RxBus
import unnamed.FraudEvent
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.LocationSender
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys

class LocationProcess(
        private val rxBus: RxBus,
        private val orderProvider: OrderProvider,
        private val profileManager: ProfileManager,
        private val geographicPositionController: LocationSender,
        private val analyticsManager: ValvavanAnalyticsManager,
        context: Context
) : BaseProcessModel(context) {

    /**
     * Filled in onCreate and indexed by mode, so entry 0 serves UPDATE_MODE and entry 1 serves
     * TRACKING_MODE.
     */
    private lateinit var locationInterval: List<Int>
    private lateinit var fastestLocationInterval: List<Int>
    private lateinit var locationController: LocationController
    private var currentMode = UPDATE_MODE
    private lateinit var locationSubscription: Disposable

    /**
     * Has the same layout as intervals: a non-shopper with defaults gets 15000 ms in update mode
     * and 10000 ms in tracking mode, and shoppers default to 300000 ms in both.
     */
    private val fasterInterval: List<Int>
        get() {
            return if (profileManager.isPersonalShopper())
                listOf(
                        RemoteConfig.getInt("shopper_fastest_location_interval_max", TimeUnit.MINUTES.toMillis(5).toInt()),
                        RemoteConfig.getInt("shopper_fastest_location_interval_min", TimeUnit.MINUTES.toMillis(5).toInt()))
            else
                listOf(
                        RemoteConfig.getInt("fastest_location_interval_max", 15000),
                        RemoteConfig.getInt("fastest_location_interval_min", 10000))
        }

    /**
     * Because max comes before min, update mode polls more slowly: with defaults, a non-shopper
     * gets 20000 ms in update mode and 15000 ms in tracking mode.
     */
    private val intervals: List<Int>
        get() = if (profileManager.isPersonalShopper())
            listOf(
                    RemoteConfig.getInt("shopper_location_interval_max", TimeUnit.MINUTES.toMillis(5).toInt()),
                    RemoteConfig.getInt("shopper_location_interval_min", TimeUnit.MINUTES.toMillis(5).toInt()))
        else
            listOf(
                    RemoteConfig.getInt("location_interval_max", 20000),
                    RemoteConfig.getInt("location_interval_min", 15000))

    /**
     * Restricts mode arguments to the two constants; the annotation is kept only in source, for
     * lint checks.
     */
    @IntDef(UPDATE_MODE, TRACKING_MODE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LocationMode

    /**
     * Every mock location has side effects as well as returning true: an analytics event, a
     * deactivation request held in disposables, and a FAKE_GPS fraud event.
     */
    private fun isFakeLocation(location: LocationInfo): Boolean {
        if (location.isMock) {
            val countryName = PrefsManager.getInstance().getString(UserPreferenceKeys.primaryRegistryKey)
            analyticsManager.trackFakeGps(countryName, profileManager.id, location.altitude)
            disposables.add(profileManager.deactivateUser4())
            rxBus.post(FraudEvent(arrayListOf(FraudType.FAKE_GPS)))
            return true
        }
        return false
    }

    private fun onLocationChange(location: LocationInfo) {
        // The holder is updated before the mock check, so it stores mock locations too.
        LocationHolder.setLocation(location)
        sendCurrentLocation(location)
        // Shoppers never change mode, so they keep the index-0 intervals.
        if (!profileManager.isPersonalShopper()) {
            setMode(if (orderProvider.hasInProgressOrders) TRACKING_MODE else UPDATE_MODE)
        }
    }

    private fun sendCurrentLocation(location: LocationInfo) {
        if (!isFakeLocation(location) && profileManager.isLoggedIn()) {
            var subscription: Disposable? = null
            // While the send is in flight it sits in disposables so that destroy can cancel it. It
            // is removed when it completes or fails, so the set does not grow, and send errors are
            // ignored.
            locationSubscription = geographicPositionController.sendLocation(location.latitude,
                    location.longitude, location.accuracy, location.speed, location.speedAccuracy)
                    .doOnSubscribe { subscription = it; disposables.add(it) }
                    .doFinally { subscription?.let { disposables.remove(it) } }
                    .subscribe({}, {})
        }
    }

    private fun setMode(@LocationMode mode: Int) {
        // Comparing first avoids pushing identical intervals to the controller on every location
        // update.
        if (currentMode != mode) {
            currentMode = mode
            locationController.updateIntervals(locationInterval[currentMode].toLong(),
                    fastestLocationInterval[currentMode].toLong())
        }
    }

    /**
     * The lists must be assigned before the controller is built and before any update reaches
     * setMode, which indexes them.
     */
    override fun onCreate() {
        locationInterval = intervals
        fastestLocationInterval = fasterInterval
        locationController = LocationController(context, locationInterval[currentMode].toLong(),
                fastestLocationInterval[currentMode].toLong())
        disposables.add(locationController.getLocationUpdates()
                .subscribe({ geographicPosition -> onLocationChange(geographicPosition) }, {}))
    }

    override fun onDestroy() {
        super.onDestroy()
        locationController.stopLocationUpdates()
        disposables.clear()
    }
}

const val UPDATE_MODE = 0
const val TRACKING_MODE = 1
