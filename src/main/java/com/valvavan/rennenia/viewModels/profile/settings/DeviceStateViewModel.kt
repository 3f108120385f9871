/*
 * Tracks device state for a settings screen and turns clicks on option labels into navigation
 * events. It holds LiveData for the notification status, battery percentage, low-disk flag and
 * current location. The init block first fills the location from LocationHolder, using 0 for a
 * missing coordinate. It then creates the LocationController and subscribes to its updates, and
 * that order is required because the subscription uses the controller. The refresh methods read
 * their providers and set values on the calling thread, while the notification check runs in
 * viewModelScope and posts its result. Options are matched against localized resource strings, so
 * callers must pass exactly those labels.
 */
package com.valvavan.rennenia.viewModels.profile.settings

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.profile.settings.BatteryDetailActivity
import com.valvavan.rennenia.ui.activities.profile.settings.StorageDetailActivity
import com.valvavan.rennenia.usecases.AreNotificationsEnabledUseCase
import com.valvavan.storekeeper.R
import com.rennenia.location.LocationController
import kotlinx.coroutines.launch
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.PointSource
import unnamed.ReferralsApi
import unnamed.ResourceProvider
import unnamed.StorageInfoProvider
import unnamed.LocationHolder
import unnamed.doubleOrZero
import androidx.lifecycle.MutableLiveData
import unnamed.appNotificationSettingsAction
import unnamed.notificationSettingsModel

class DeviceStateViewModel(
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val locationManager: PointSource,
    private val resourceProvider: ResourceProvider,
    private val getBatteryLevel: ReferralsApi,
    private val getDiskSpace: StorageInfoProvider,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * A plain field, not observable, written and read only through setNotificationsAllowed and
     * getNotificationsAllowed.
     */
    private var notificationsAllowed = false
    /**
     * Stays null until validateEnabledNotifications posts a result, so observers can tell "not
     * checked yet" apart from false.
     */
    private val notificationsEnabledState = MutableLiveData<Boolean?>(null)
    private val currentLocation = MutableLiveData<LatLng>()
    private val notificationsToggle = MutableLiveData<Boolean?>(null)
    private val lowDiskSpace = MutableLiveData<Boolean?>(null)
    private val batteryLevel = MutableLiveData<Int>()
    private val locationController: LocationController

    init {
        currentLocation.setValue(
            LatLng(
                LocationHolder.location?.latitude.doubleOrZero(),
                LocationHolder.location?.longitude.doubleOrZero()
            )
        )
        // Assigned here, after the location is filled in, because subscribeToLocationChange on the
        // next line reads this property.
        locationController = LocationController(resourceProvider.getContext())
        subscribeToLocationChange()
    }

    fun setNotificationsToggle(toggled: Boolean) = notificationsToggle.setValue(toggled)

    fun setNotificationsAllowed(allowed: Boolean) {
        notificationsAllowed = allowed
    }

    fun getLowDiskSpace(): LiveData<Boolean?> = lowDiskSpace

    /**
     * Goes straight to system screens, whereas onSettingsOptionClicked opens detail activities for
     * the same labels; a label that matches neither case does nothing.
     */
    fun openSettingsOption(option: String) {
        when (option) {
            resourceProvider.getString(R.string.enabled_notifications) -> openNotificationSettings()
            resourceProvider.getString(R.string.disk_space) -> openDiskSettings()
        }
    }

    fun refreshBatteryLevel() {
        // For example, a level of 0.5 gives 50, and -1 gives 0.
        val batteryLevelFloat = getBatteryLevel.loadBatteryInfo().getLevel()

        // The fraction becomes a percentage; an unreadable level (-1) counts as 0.
        val batteryLevelInt = if (batteryLevelFloat < 0) 0 else (batteryLevelFloat * 100).toInt()
        batteryLevel.setValue(batteryLevelInt)
    }

    fun refreshLowDiskSpace() {
        // The low-disk flag comes only from the error field of the storage info, not from any byte
        // counts.
        val hasSpace = !getDiskSpace.getStorageInfo().error
        lowDiskSpace.setValue(!hasSpace)
    }

    fun validateEnabledNotifications() {
        // The coroutine is cancelled when the view model is cleared; postValue is used so the
        // result can be delivered from any thread.
        viewModelScope.launch {
            notificationsEnabledState.postValue(areNotificationsEnabled.checkNotificationsEnabled())
        }
    }

    private fun openDiskSettings() {
        startActionSource.setValue(
            StartActionModel(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
        )
    }

    private fun openNotificationSettingsForApi() {
        // On Android O and above this starts the activity described by notificationSettingsModel;
        // older versions fall back to the generic app notification settings action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getStartActivityState().setValue(notificationSettingsModel())
        } else {
            openNotificationSettings()
        }
    }

    private fun openNotificationSettings() = startActionSource.setValue(appNotificationSettingsAction())

    private fun subscribeToLocationChange() {
        disposables.add(
            locationController.getLocationUpdates().subscribe {
                // Each emission replaces the stored coordinates; LiveData.setValue must run on the
                // main thread, so the update stream has to emit there.
                currentLocation.setValue(LatLng(it.latitude, it.longitude))
            }
        )
    }

    fun getBatteryLevel(): LiveData<Int> = batteryLevel

    /**
     * Battery status is handled only here; openSettingsOption does not route it.
     */
    fun onSettingsOptionClicked(option: String) {
        when (option) {
            resourceProvider.getString(R.string.enabled_notifications) -> openNotificationSettingsForApi()
            resourceProvider.getString(R.string.disk_space) -> openStorageDetail()
            resourceProvider.getString(R.string.battery_status) -> openBatteryDetail()
        }
    }

    private fun openBatteryDetail() {
        getStartActivityState().setValue(
            StartActivityModel(BatteryDetailActivity::class.java)
        )
    }

    private fun openStorageDetail() {
        getStartActivityState().setValue(
            StartActivityModel(StorageDetailActivity::class.java)
        )
    }

    /**
     * Returns 0f when the point source has no current position.
     */
    fun getLocationAccuracy() = locationManager.getPosition()?.accuracy ?: 0f

    fun getCurrentLocation() : MutableLiveData<LatLng> = currentLocation

    fun getNotificationsToggle(): MutableLiveData<Boolean?> = notificationsToggle

    fun getNotificationsAllowed(): Boolean = notificationsAllowed

    fun observeNotificationsEnabled(): LiveData<Boolean?> = notificationsEnabledState
}
