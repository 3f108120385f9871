/*
 * Exposes a device battery state as read-only LiveData, starting at null and replaced by a
 * synchronous fetch on each refreshBatteryLevel call.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BatteryLevelViewModel(
    private val getBatteryLevel: ReferralsApi,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase , analyticsManager) {
    private val batteryLevelData = MutableLiveData<DeviceStateDetailModel?>(null)

    fun getBatteryLevelData(): LiveData<DeviceStateDetailModel?> {
        return batteryLevelData
    }

    /**
     * Assigns .value directly, so this must be called on the main thread.
     */
    fun refreshBatteryLevel() {
        batteryLevelData.value = getBatteryLevel.getBatteryLevel()
    }
}
