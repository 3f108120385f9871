/*
 * Gathers device facts and fraud signals through Android system services, with a DeviceInfo
 * resolver supplying the installed package names. Identity getters return strings and fall back to
 * an empty value when a permission or a value is missing. Root checks combine RootChecker with
 * Crashlytics' CommonUtils, and emulator detection matches build strings. Other checks look at the
 * files directory path, the app's own package name, installed packages against a blacklist from
 * the caller, and device policy profile owners. The class holds no state beyond the context and
 * the resolver, so its methods can be called in any order.
 */
package unnamed

import android.Manifest
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.rennenia.fraud.models.FraudType
import kotlin.math.max
import kotlin.math.min

class DeviceInfoProvider(private val context: Context, private val resolver: DeviceInfo) {

    companion object {
        /**
         * Package names the app may run under; isPackageNotAllowed returns true for any other
         * name.
         */
        private val WHITELIST_STOREKEEPER =
            listOf(
                "com.valvavan.storekeeper",
                "com.valvavan.storekeeper.debug",
                "com.valvavan.shopper",
                "com.valvavan.shopper.debug"
            )
        /**
         * Fallback returned when a permission is denied or a value is absent.
         */
        private const val DEFAULT = ""
    }

    /**
     * Counts dots but stops scanning once more than three are found, so the result is at most 4,
     * which is enough for the greater-than-three check; for example, "a.b.c.d.e.f" gives 4.
     */
    private fun String.countDots(): Int {
        var totalDots = 0
        for (char in this) {
            if (totalDots > 3) {
                break
            }
            if (char == '.') {
                totalDots++
            }
        }
        return totalDots
    }

    private fun Context.hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getCarrierName(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Verificar si se tienen los permisos necesarios
        val hasPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) ==
                    PackageManager.PERMISSION_GRANTED
        return if (hasPermission) {
            // Obtener el nombre de la operadora
            telephonyManager.networkOperatorName
        } else {
            // Si no tenemos permiso, devolvemos una cadena vacía
            DEFAULT
        }
    }

    /**
     * Uses the caller's advertisement id when the ANDROID_ID value is blank.
     */
    fun getAndroidIdOrDefault(advertisementId: String): String {
        val androidId = getAndroidId(context)
        return androidId.ifBlank {
            advertisementId
        }
    }

    fun getScreenResolution(): String {
        val dimensions = getScreenSize(context)
        // The short side comes first, so a 2400x1080 display reads "1080x2400" in either
        // orientation.
        return "${dimensions[0]}x${dimensions[1]}"
    }

    fun getGoogleAccounts(): String {
        val manager = AccountManager.get(context.applicationContext)
        // Collects the names of accounts of type com.google and returns the list's toString, which
        // is "[]" when there are none.
        return manager.getAccountsByType("com.google").map { it.name }.toString()
    }

    fun getDeviceModel(): String {
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getPhoneNumber(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Either permission may be enough to read the line number; a denial gives an empty string.
        val hasPermission =
            context.hasPermission(
                Manifest.permission.READ_PHONE_STATE
            ) ||
                    context.hasPermission(
                        Manifest.permission.READ_PHONE_NUMBERS
                    )

        return if (hasPermission) {
            try {
                // A null line number, or a SecurityException thrown despite the permission check,
                // both yield the fallback.
                telephonyManager.line1Number ?: DEFAULT
            } catch (e: SecurityException) {
                DEFAULT
            }
        } else {
            DEFAULT // Si no tenemos el permiso, retornamos un string vacío.
        }
    }

    /**
     * Runs the same three root checks as isRooted but evaluates every one and records each
     * positive result in order; the list is empty when none match.
     */
    fun getFraudTypes(): List<FraudType> {
        val fraudTypes = mutableListOf<FraudType>()
        if (RootChecker(context).isRooted()) {
            fraudTypes.add(FraudType.ROOT_ROOT)
        }
        if (hasBusybox()) {
            fraudTypes.add(FraudType.ROOT_BUSYBOX)
        }
        if (CommonUtils.isRooted()) {
            fraudTypes.add(FraudType.ROOT_FIREBASE)
        }
        return fraudTypes
    }

    fun getScreenSize(context: Context): IntArray {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width: Int
        val height: Int
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        width = metrics.widthPixels
        height = metrics.heightPixels
        // Orders the two sides as [smaller, larger], so the device's orientation does not change
        // the result.
        return intArrayOf(min(width, height), max(width, height))
    }

    /**
     * True when the files directory path contains "999" or has more than three dots, as counted by
     * countDots.
     */
    fun hasSuspiciousFilesDir(): Boolean {
        val filesDirPath = context.filesDir.path
        val substring = "999"
        val doesFileContainsSuspiciousPath = filesDirPath.contains(substring)

        val doesFilePathContainsToManyDots = filesDirPath.countDots() > 3

        return doesFileContainsSuspiciousPath || doesFilePathContainsToManyDots
    }

    fun isPackageNotAllowed(): Boolean {
        return context.packageName !in WHITELIST_STOREKEEPER
    }

    fun findBlacklistedPackages(blackList: List<String>): Pair<Boolean, List<String>> {
        // Obtiene todos los paquetes instalados y los filtra
        val allInstalledPackages = resolver.getInstalledPackageNames(context)
        // The two fixed package names are removed before matching, so they are never reported.
        val filteredInstalledPackages =
            allInstalledPackages.filter { it != "com.valvavan.storekeeper" && it != "com.valvavan.shopper" }

        val deviceDataFraudList: MutableList<String> = mutableListOf()
        var isFraudulent = 0

        filteredInstalledPackages.forEach { packageName ->
            for (blackListedPackage in blackList) {
                // The match is a case-insensitive substring test, and break stops at the first
                // hit, so each installed package is listed once, in lowercase; for example, the
                // blacklist entry "hook" matches "com.Example.HookTool" and records
                // "com.example.hooktool".
                if (packageName.lowercase().contains(blackListedPackage.lowercase())) {
                    val blackListedPackageName = packageName.lowercase()
                    deviceDataFraudList.add(blackListedPackageName)
                    isFraudulent++
                    break
                }
            }
        }

        // An empty blacklist or no match returns false with an empty list.
        val isInstalledAnyFraudApp = isFraudulent > 0

        return Pair(isInstalledAnyFraudApp, deviceDataFraudList)
    }

    fun isRooted(): Boolean {
        // Stops at the first positive check, unlike getFraudTypes.
        return RootChecker(context).isRooted() || hasBusybox() || CommonUtils.isRooted()
    }

    fun hasBusybox(): Boolean {
        return RootChecker(context).isRootedWithBusyBox()
    }

    /**
     * Uses only RootChecker's root check, without the busybox or Crashlytics checks.
     */
    fun isWithoutBusyBox(): Boolean = RootChecker(context).isRooted()

    /**
     * True if any build string matches a known emulator pattern or if Crashlytics' own emulator
     * check reports one.
     */
    fun isEmulator(): Boolean =
        (Build.PRODUCT == "sdk_google_phone_x86" ||
                Build.PRODUCT == "sdk" ||
                Build.PRODUCT == "sdk_x86" ||
                Build.PRODUCT == "vbox86p" ||
                Build.PRODUCT == "sdk_gphone_x86_64" ||
                Build.PRODUCT.contains("sdk") ||
                Build.FINGERPRINT.contains("generic") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MODEL.contains("Android SDK built for x86_64") ||
                (Build.BRAND.contains("generic") && Build.DEVICE.contains("generic")) ||
                CommonUtils.isEmulator())

    fun hasProfileOwnerApp(): Boolean {
        val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val activeAdmins = devicePolicyManager.activeAdmins
        // activeAdmins can be null or empty when no admin is active, and then the result is false;
        // otherwise it is true if any active admin package is the profile owner.
        if (!activeAdmins.isNullOrEmpty())
            return activeAdmins.any { devicePolicyManager.isProfileOwnerApp(it.packageName) }
        return false
    }
}
