/*
 * Queries the platform for device facts: the package names of installed applications, and whether
 * the device counts as low-end.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class DeviceInfo {

    fun getInstalledPackageNames(context: Context): List<String> {
        val packageNames: MutableList<String> = mutableListOf()
        val packageManager = context.packageManager

        // Each returned ApplicationInfo contributes only its packageName to the list.
        val installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (appInfo in installedApps) {
            packageNames.add(appInfo.packageName)
        }
        return packageNames
    }

    fun isLowEndDevice(context: Context): Boolean {
        val model = Build.MODEL
        val isGoDevice = model.contains("Android Go", ignoreCase = true)
        val packageManager = context.packageManager
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // True if any one signal holds: the low-RAM system feature, the activity manager's low-RAM
        // flag, or a model name containing "Android Go" in any letter case.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_RAM_LOW) || activityManager.isLowRamDevice || isGoDevice
    }
}
