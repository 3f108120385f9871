/*
 * Helpers for working with other apps and system settings: starting the phone dialer, listing the
 * supported countries, reading the animator scale, and checks that each ask AppLauncherChecker
 * whether a package named by a string resource is installed. The dialer and the install checks use
 * the application singleton for resources, the package manager and starting activities. They take
 * no Context, but they need that singleton to be set. Only isAnimationsDisabled uses the Context
 * it is called on.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

/**
 * A null or blank number does nothing. Otherwise the number is appended after the tel: scheme as
 * given, with no encoding.
 */
fun dialPhone(number: String?) {
    if (!number.isNullOrBlank()) {
        val app = ValvavanApplication.instance
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        val intent = Intent(Intent.ACTION_DIAL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("tel:$number"))
        // Skips starting when no installed app handles the dial intent, since startActivity would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(app.packageManager) != null) {
            app.startActivity(intent)
        }
    }
}

/**
 * Builds a new list on every call. Coordinates and phone codes are held as strings, for example
 * code "57" without a plus sign.
 */
fun getSupportedCountries() = listOf(
    CountryInformation(
        name = "Colombia",
        imgFlat = "https://v2.assets.example/assets/img/flags/co.png",
        lat = "4.676777000000",
        lng = "-74.056748000000",
        codeIso = "CO",
        code = "57"
    ),
    CountryInformation(
        name = "México",
        imgFlat = "https://v2.assets.example/assets/img/flags/mx.png",
        lat = "19.413533000000",
        lng = "-99.165072000000",
        codeIso = "MX",
        code = "52"
    ),
    CountryInformation(
        name = "Brasil",
        imgFlat = "https://v2.assets.example/assets/img/flags/br.png",
        lat = "-23.585347000000",
        lng = "-46.670899000000",
        codeIso = "BR",
        code = "55"
    )
)

fun isIfoodInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    // Every install check resolves the package name from resources at call time and asks the
    // checker again; no result is cached between calls.
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_i_food)
    )
}

fun isFoodAppInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_99_food)
    )
}

fun isDidiInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_didi)
    )
}

fun isUberInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_uber)
    )
}

fun isLoggiInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_loggi_driver)
    )
}

fun isMinutosAppInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_99_minutos)
    )
}

fun isValvavanAppInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_valvavan)
    )
}

fun isBoosmapInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_boosmap_boosters)
    )
}

/**
 * True only when the animator duration scale is exactly 0. A missing setting defaults to 1 and
 * counts as enabled, and a reduced scale such as 0.5 returns false.
 */
fun Context.isAnimationsDisabled(): Boolean =
    Settings.Global.getFloat(
        this.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE, 1f
    ) == 0f

fun isPedidosYaInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_pedidos_ya)
    )
}

fun isCornershopInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_cornershop)
    )
}

fun isGlovoInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_glovo_courier)
    )
}

/**
 * && binds tighter than ||, so package_valvavan_atleta counts even when isPartnersApp is false.
 * package_valvavan is checked only when isPartnersApp is true.
 */
fun isValvavanInstalled(isPartnersApp: Boolean): Boolean {
    val instance = ValvavanApplication.instance
    // For example, with isPartnersApp false and only package_valvavan installed, the result is
    // false. With package_valvavan_atleta installed, the result is true whatever isPartnersApp is.
    return isPartnersApp &&
        AppLauncherChecker.isAppInstalled(
            instance,
            instance.getString(R.string.package_valvavan)
        ) ||
        AppLauncherChecker.isAppInstalled(
            instance,
            instance.getString(R.string.package_valvavan_atleta)
        )
}

fun isGlovoCourierInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_glovo_courier)
    )
}

fun isDoordashInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_doordash)
    )
}

fun isPostmatesInstalled(): Boolean {
    val instance = ValvavanApplication.instance
    return AppLauncherChecker.isAppInstalled(
        instance,
        instance.getString(R.string.package_postmates_courier)
    )
}
