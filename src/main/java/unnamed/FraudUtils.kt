package unnamed

import android.content.Context
import android.provider.Settings
import com.rennenia.fraud.models.FraudType

/**
 * Device-integrity rules checked each time a screen resumes: a fake GPS seen earlier, developer
 * mode, and cloned or blacklisted apps.
 */
object FraudUtils {

    fun getFraudTypes(context: Context): List<FraudType> {
        val fraudTypes = mutableListOf<FraudType>()
        // The fake-GPS flag is stored when a mock location is detected.
        if (PrefsManager.getInstance().getBoolean(UserPreferenceKeys.isFakeGpsKey)) {
            fraudTypes.add(FraudType.FAKE_GPS)
        }
        if (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
            fraudTypes.add(FraudType.DEV_MOD)
        }
        return fraudTypes
    }

    fun getFraudSet(context: Context): Set<FraudType> = getFraudTypes(context).toSet()

    /**
     * The fraud types found (the app running as a clone, blacklisted apps installed) and the
     * blacklisted package names found.
     */
    fun getClonedApps(context: Context, blacklistedApps: List<String>): Pair<List<FraudType>, List<String>> {
        val deviceInfo = DeviceInfoProvider(context, DeviceInfo())
        val fraudTypes = mutableListOf<FraudType>()
        if (deviceInfo.hasSuspiciousFilesDir()) {
            fraudTypes.add(FraudType.APP_CLONED)
        }
        val (hasBlacklisted, packages) = deviceInfo.findBlacklistedPackages(blacklistedApps)
        if (hasBlacklisted) {
            fraudTypes.add(FraudType.BlACK_LIST)
        }
        return Pair(fraudTypes, packages)
    }
}
