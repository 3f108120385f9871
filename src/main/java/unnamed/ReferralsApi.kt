package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.valvavan.storekeeper.R

/**
 * Battery reader of the device-state screens: reads the last sticky ACTION_BATTERY_CHANGED
 * broadcast. Ten percent or less counts as low, as on the device-state screen.
 */
class ReferralsApi(private val resourceProvider: ResourceProvider) {

    class BatteryInfo(private val level: Float) {
        /** Charge as a fraction, 0 to 1; -1 when the level is unknown. */
        fun getLevel(): Float = level
    }

    fun loadBatteryInfo(): BatteryInfo {
        val status = resourceProvider.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return BatteryInfo(if (level < 0 || scale <= 0) -1f else level / scale.toFloat())
    }

    fun getBatteryLevel(): DeviceStateDetailModel {
        val fraction = loadBatteryInfo().getLevel()
        val percent = if (fraction < 0) 0.0 else (fraction * 100).toDouble()
        return DeviceStateDetailModel(
            currentLevel = percent,
            maxLevel = 100.0,
            error = percent <= 10,
            batteryDetail = true,
            title = resourceProvider.context.getString(R.string.battery_status)
        )
    }
}
