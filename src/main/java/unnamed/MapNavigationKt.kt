/*
 * Finds which installed map app handles a geo URI and builds launch models for it. Only the three
 * packages in mapPackageColors count as supported, so that map acts as both a color table and a
 * whitelist. URIs come from string resources formatted with the location's latitude and longitude.
 * createStartAction probes with the plain map URI and switches to the navigation URI only for
 * Google Maps.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.LocationWrapper

/**
 * Keys double as the allow-list of supported apps: findMapActivity and findMapActivities drop any
 * other package.
 */
val mapPackageColors = mapOf(
    "com.google.android.apps.maps" to R.color.google_maps_background,
    "com.google.android.apps.mapslite" to R.color.google_maps_background,
    "com.waze" to R.color.waze_background
)

/**
 * Exact match only, so the Lite package returns false.
 */
fun isGoogleMaps(packageName: String): Boolean {
    return packageName == "com.google.android.apps.maps"
}

fun Context.findMapActivity(
    geoLocationUri: Uri = Uri.parse("geo:0,0")
): ResolveInfo? {
    val mapIntent = Intent(Intent.ACTION_VIEW, geoLocationUri)
    val map = packageManager.resolveActivity(mapIntent, PackageManager.MATCH_DEFAULT_ONLY)
    // The default handler is returned only when its application info has a non-null name and a
    // whitelisted package; otherwise the result is null.
    return if (map?.activityInfo?.applicationInfo?.name != null
        && mapPackageColors.containsKey(map.activityInfo?.applicationInfo?.packageName)
    ) map else null
}

fun Context.createStartAction(location: LocationWrapper): StartActionModel? {
    // Returns null when no supported app handles the plain map URI.
    val applicationInfo = findMapActivity(buildNavigationUri(false, location))?.activityInfo?.applicationInfo ?: return null
    val packageName = applicationInfo.packageName
    return viewInPackageAction(
        applicationInfo.packageName,
        buildNavigationUri(isGoogleMaps(packageName), location)
    )
}

fun Context.getAppLabel(packageName: String): String {
    // getApplicationInfo throws NameNotFoundException when the package is not installed.
    val app = packageManager.getApplicationInfo(packageName, 0)
    return app.loadLabel(packageManager).toString()
}

/*
* Builds the fragment model from the map uri and the navigation uri of the location
* */
fun Context.createAddFragmentModel(location: LocationWrapper): AddFragmentModel {
    // Always passes the plain URI first and the navigation URI second, without checking which apps
    // are installed.
    return navigationAppsModel(
        buildNavigationUri(false, location),
        buildNavigationUri(true, location))
}

fun getMapAppName(packageName: String): String = when (packageName) {
    "com.google.android.apps.maps" -> "Google Maps"
    "com.waze" -> "Waze"
    "com.google.android.apps.mapslite" -> "Google Maps Lite"
    else -> ""
}

fun Context.findMapActivities(
    geoLocationUri: Uri = Uri.parse("geo:0,0")
): List<ResolveInfo> {
    val mapIntent = Intent(Intent.ACTION_VIEW, geoLocationUri)

    return packageManager
        .queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY)
        .mapNotNull {
            val packageName = it.activityInfo?.applicationInfo?.packageName
            if (packageName != null && mapPackageColors.containsKey(packageName))
                it
            else
                null
        }
}

fun Context.buildNavigationUri(isNavigation: Boolean, location: LocationWrapper): Uri {
    val uriStringResId = if (isNavigation) R.string.uri_open_navigation_map else R.string.uri_open_map
    // The resource string receives latitude then longitude as its format arguments.
    return Uri.parse(getString(uriStringResId, location.latitude, location.longitude))
}
