package com.valvavan.storekeeper

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.os.Handler
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import android.provider.Settings
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valvavan.rennenia.ui.fragments.home.InactiveUserFragment
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.SplashDeepLinkActivity
import com.valvavan.gpsstatus.GPSStatusActivity
import com.valvavan.rennenia.ui.activities.profile.settings.DeviceStateActivity
import com.valvavan.rennenia.ui.activities.profile.settings.SettingsActivity
import com.valvavan.rennenia.ui.fragments.settings.GpsValidationFragment
import android.location.LocationManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.android.material.slider.RangeSlider
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.RainReportDialog
import com.valvavan.rennenia.ui.dialogs.TurboStorePointDialog
import com.valvavan.rennenia.ui.fragments.turboWithoutOrder.TurboWithoutOrderFragment
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointDialog
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.checkin.DialogCheckInGeoQueue
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.confirmRelease.GeoQueueConfirmReleaseDialog
import com.valvavan.rennenia.ui.fragments.geoFlow.GeoQueueLobbyFragment
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import unnamed.DrawnMarker
import unnamed.BannerCardView
import com.valvavan.rennenia.ui.views.mappoints.InfoOverMapWithFilterView
import com.valvavan.troubleshooting.views.BalanceViewItem
import unnamed.HeaderSwitchFragment
import com.valvavan.storekeeper.stub.HomeStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Task
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEventTask
import com.google.android.gms.tasks.Tasks
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.experimental.LazyApplication
import java.lang.reflect.Proxy
import unnamed.PrefsManager
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.widgets.view.CardVideoCarouselViewWidget
import com.valvavan.components.widgets.actions.WidgetActionOpenWebView
import com.valvavan.components.widgets.model.newView.HorizontalCardListModelWidget
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import com.valvavan.rennenia.ui.dialogs.errorLocation.DialogErrorLocation
import unnamed.LowBatteryDialog
import unnamed.UserPreferenceKeys
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Opens storekeeper://open?goto=[id] as the system hands a VIEW intent to the app's deep-link activity. */
internal fun link(id: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("storekeeper://open?goto=$id")).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
    assertEquals(SplashDeepLinkActivity::class.java.name, target.name)
    return Robolectric.buildActivity(SplashDeepLinkActivity::class.java, intent.setClassName(app, target.name)).setup().get()
}

/** The [screen]'s frames for a moment, drawn as a device draws them: what moves only as it is drawn (a drawer's slide) moves on. */
internal fun frames(screen: View) {
    val canvas = Canvas(Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888))
    repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); screen.draw(canvas) }
}

/** Opens home's side menu as a user does, by the toolbar's menu button (unless the drawer is open, once it has slid); once it is open. */
internal fun openMenu(home: Activity) {
    val drawer = home.findViewById<DrawerLayout>(home.resources.getIdentifier("drawerLayout", "id", home.packageName))
    frames(home.window.decorView)
    if (drawer.isDrawerOpen(GravityCompat.START)) return
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    touchOn(home.findViewById(home.resources.getIdentifier("left_icon", "id", home.packageName)))
    frames(home.window.decorView)
    LoginTest().await { drawer.isDrawerOpen(GravityCompat.START) }
}

/** The shown row of home's side menu that [match]es, scrolled into sight, once the menu (opened as [openMenu] does) has one. */
internal fun menuRow(home: Activity, match: (View) -> Boolean): View {
    openMenu(home)
    val menu = home.findViewById<RecyclerView>(home.resources.getIdentifier("recycler_menu", "id", home.packageName))
    return LoginTest().await {
        (0 until menu.adapter!!.itemCount).firstNotNullOfOrNull { p ->
            if (menu.layoutManager!!.findViewByPosition(p) == null) menu.scrollToPosition(p).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            menu.layoutManager!!.findViewByPosition(p)?.takeIf(match)
        }
    }
}

/** Taps home's side-menu row titled [title] (its first line), as a user does: the menu opened, the row in sight. */
internal fun tapMenuRow(home: Activity, title: String) {
    fun titles(v: View): List<String> = if (!v.isShown) emptyList() else ((v as? TextView)?.let { listOf(it.text.toString().lines().first()) } ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } } ?: emptyList())
    val row = menuRow(home) { title in titles(it) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    touchOn(row)
}

// Home and troubleshooting, from the SMS sign-in (LoginTest's steps) against the backend stand-in: a class per job
// below (each its own JVM, as the app keeps singletons in statics), with the shared steps and device parts here.
abstract class HomeSteps {
    internal val steps = LoginTest()

    /** Signed in (LoginTest's steps), home on a device with animations off and a charged battery. */
    internal fun signedInHome(phone: String? = null): HomeMapActivity {
        if (phone == null) steps.smsSignInFromCountryToHome() else assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn(phone).component?.className)
        // Animations off, as the developer options allow: the host's clock can't run an endless spinner.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Like a device, a charged battery (the app refuses to connect on a low one).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    /** Each test's map starts blank. */
    @Before
    fun blankMap() = DeviceMap.drawn.clear()

    /** The code a store or point shows couriers for checking in (as the backend's area stand-in gives it). */
    internal fun checkInCode(id: Int) = String.format(java.util.Locale.ROOT, "%06d", Math.floorMod(id * 7919L, 1_000_000L))

    /** The map data home got for the courier's position (the online screen's points, zones and buttons). */
    internal fun homeData(home: HomeMapActivity) =
        ViewModelProvider(home, ValvavanApplication.instance.appComponent.viewModelFactory)[HomeMapViewModel::class.java].homeMapScreenLiveData.value

    /** The dialog of type [D] home shows, by itself or through one of its layers. */
    internal inline fun <reified D : DialogFragment> awaitDialog(home: HomeMapActivity): D =
        steps.await { fragments(home.supportFragmentManager).filterIsInstance<D>().firstOrNull { it.isAdded && it.dialog?.isShowing == true } }

    /** What a dialog shows: its view, or its window's. */
    internal fun DialogFragment.shown(): View = view ?: requireDialog().window!!.decorView

    internal fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + (if (it.isAdded) fragments(it.childFragmentManager) else emptyList()) }

    /** Taps the view named [id] in [root] once the screen enables it (a user takes a moment before tapping). */
    internal fun tapWhenEnabled(root: View, id: String) {
        val view = steps.await { root.findViewById<View>(root.resources.getIdentifier(id, "id", root.context.packageName))?.takeIf { it.isEnabled } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(view)
    }

    /** Home after going online, as HomeTest goes: the switch, then the activation screen. */
    internal fun onlineHome(phone: String? = null, before: (HomeMapActivity) -> Unit = {}): HomeMapActivity {
        val home = signedInHome(phone)
        before(home)
        val online = home.findViewById<SwitchCompat>(steps.id(home, "switch_activate"))
        steps.await { home.supportFragmentManager.fragments.any { it is InactiveUserFragment && it.isVisible } }
        steps.goOnline(home, online)
        steps.await { online.isChecked }
        return home
    }

    /** What the backend answers this courier, asked as the app asks it. */
    internal fun call(method: String, path: String, body: String? = null): JsonElement {
        val call = URL(backend() + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("Authorization", "Bearer " + PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey))
        call.setRequestProperty("country", PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase())
        body?.let { b -> call.doOutput = true; call.outputStream.use { it.write(b.toByteArray()) } }
        return call.inputStream.use { JsonParser.parseReader(it.reader()) }
    }

    internal fun backend() = PrefsManager.getInstance().getString(UserPreferenceKeys.tertiaryRegistryKey)

    internal fun string(home: HomeMapActivity, name: String) = home.resources.getIdentifier(name, "string", home.packageName)

    /** Taps the row of [list] titled [title], scrolled into sight. */
    internal fun tapRow(list: RecyclerView, title: String) {
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.layoutManager!!.findViewByPosition(p)?.takeIf { title in texts(it) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(row)
    }

    /** The device's phone app, which answers the dial intents. */
    internal fun dialerInstalled() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        pm.addActivityIfNotPresent(dialer)
        pm.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
    }

    /** The texts shown in [v] and its children. */
    internal fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The device's fused location, as HomeTest's, that also delivers its fix to the app's location callbacks (the
     * first point where the app's own code receives a GPS fix): the courier is in Mexico City.
     */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            val here = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f }

            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    val fix = Location(here).apply { time = System.currentTimeMillis() }
                    args?.filterIsInstance<LocationCallback>()?.forEach { callback ->
                        Handler(Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
                    }
                    if (method.returnType == Task::class.java) Tasks.forResult(fix) else null
                } as FusedLocationProviderClient
        }
    }

    /**
     * Google Play services' map on a device: its renderer can't run on the JVM, so the map view hands the app's
     * map-ready callback (the first point where the app's own code receives the map) a map whose drawing calls are
     * kept in [drawn], with the camera over the courier at city zoom.
     */
    @Implements(MapView::class)
    class DeviceMap : ShadowViewGroup() {
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            Handler(Looper.getMainLooper()).post { callback.onMapReady(map()) }
        }

        /** The lifecycle calls the app made on this map view, in order (a device's map draws while started and resumed). */
        val lifecycle = mutableListOf<String>()
        @Implementation fun onStart() { lifecycle += "onStart" }
        @Implementation fun onResume() { lifecycle += "onResume" }
        @Implementation fun onPause() { lifecycle += "onPause" }
        @Implementation fun onStop() { lifecycle += "onStop" }
        @Implementation fun onDestroy() { lifecycle += "onDestroy" }

        companion object {
            /** Each drawing call the app made on the map: its name and argument. */
            val drawn: MutableList<Pair<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

            fun map(): GoogleMap {
                CameraUpdateFactory.zza(part(ICameraUpdateFactoryDelegate::class.java))
                BitmapDescriptorFactory.zza(part(com.google.android.gms.internal.maps.zzi::class.java))
                return GoogleMap(part(IGoogleMapDelegate::class.java))
            }

            @Suppress("UNCHECKED_CAST")
            internal fun <T> part(type: Class<T>, options: Any? = null): T =
                Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                    val arg = args?.singleOrNull()
                    val here = LatLng(DeviceLocation.here.latitude, DeviceLocation.here.longitude)
                    val r = method.returnType
                    when {
                        method.declaringClass == Any::class.java -> when (method.name) {
                            "equals" -> proxy === arg
                            "hashCode" -> System.identityHashCode(proxy)
                            else -> "DeviceMap." + type.simpleName
                        }
                        r == CameraPosition::class.java -> CameraPosition(here, 12f, 0f, 0f)
                        r == VisibleRegion::class.java -> LatLngBounds(LatLng(here.latitude - 0.1, here.longitude - 0.1), LatLng(here.latitude + 0.1, here.longitude + 0.1))
                            .let { VisibleRegion(it.southwest, LatLng(it.southwest.latitude, it.northeast.longitude), LatLng(it.northeast.latitude, it.southwest.longitude), it.northeast, it) }
                        r == LatLng::class.java -> (options as? MarkerOptions)?.position ?: here
                        r == java.lang.Boolean.TYPE -> if (arg is java.lang.reflect.Proxy || (arg != null && Proxy.isProxyClass(arg.javaClass))) proxy === arg else true
                        r == Integer.TYPE -> System.identityHashCode(proxy)
                        r == java.lang.Float.TYPE -> if (method.name.contains("Max")) 21f else 0f
                        r == String::class.java -> (options as? MarkerOptions)?.title ?: ""
                        r.isInterface -> part(r, arg).also { if (type == IGoogleMapDelegate::class.java && method.name.startsWith("add")) drawn.add(method.name to arg) }
                        else -> null.also { if (type == IGoogleMapDelegate::class.java && method.name == "setOnMarkerClickListener") drawn.add(method.name to arg) }
                    }
                } as T
        }
    }

    /** The map fragment, as [DeviceMap]: its map-ready callback gets the recording map. */
    @Implements(SupportMapFragment::class)
    class DeviceMapFragment {
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            Handler(Looper.getMainLooper()).post { callback.onMapReady(DeviceMap.map()) }
        }
    }

    /**
     * Split's experiments as its servers give them to this courier (the SDK's client, the first point where the
     * app's own code receives them): the heat map is on, asked within a 5 km radius; geo queues take couriers within 150 m.
     */
    @Implements(SplitFactoryBuilder::class)
    class Experiments {
        companion object {
            val configs = mapOf(
                "heatmap_experiment" to "{\"treatment\":true,\"radius\":5,\"every\":300,\"version\":\"1\"}",
                "geo_queue_new" to "{\"enabled\":true,\"min_dis_to_connect\":150}",
            )

            @JvmStatic
            @Implementation
            fun build(apiKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory {
                val client = Proxy.newProxyInstance(context.classLoader, arrayOf(SplitClient::class.java)) { proxy, method, args ->
                    when (method.name) {
                        "on" -> (args[1] as SplitEventTask).onPostExecution(proxy as SplitClient).let { null }
                        "getTreatmentWithConfig" -> SplitResult(if (args[0] in configs) "on" else "control", configs[args[0]])
                        "getTreatment" -> if (args[0] in configs) "on" else "control"
                        else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
                    }
                } as SplitClient
                return Proxy.newProxyInstance(context.classLoader, arrayOf(SplitFactory::class.java)) { _, method, _ ->
                    if (method.name == "client") client else null
                } as SplitFactory
            }
        }
    }
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class SideMenuTest : HomeSteps() {
    /** The toolbar's menu button opens the side menu, each row it shows opens its screen or page, back closes it; signing out ends the session at the backend. */
    @Test
    fun sideMenuRowsOpenTheirScreens() {
        // The courier let the app appear on top of other apps, as the start's device does.
        ShadowSettings.setCanDrawOverlays(true)
        val home = signedInHome()
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        val signOut = home.getString(string(home, "profile_sign_out"))
        val opened = LinkedHashMap<String, String>()
        var i = 0
        // Group rows open in place (their rows follow them); the others are tapped in turn, sign-out last.
        while (i < menu.adapter!!.itemCount) {
            val row = menuRow(home) { menu.getChildAdapterPosition(it) == i }.also { i++ }
            val title = texts(row).first()
            if (title == signOut) continue
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            steps.tap(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(home).nextStartedActivity?.let { opened[title.lines().first()] = it.component!!.shortClassName.substringAfterLast('.') + (it.getStringExtra("url_code")?.let { u -> " $u" } ?: "") }
            // A row that asks first (the emergency call's confirmation) is backed out of, as a user does.
            if (windowsOf(home).size > 1) pressBack(home)
        }
        val country = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()
        val expected = mapOf(
            "profile_referral" to "ReferralsActivity",
            "view_profile" to "ProfileResourcesActivity",
            "notifications_center" to "NotificationsCenterActivity",
            "menu_profile_finances" to "FinanceSummaryActivity",
            "copy_pay_debt" to "NewPayDebtActivity",
            "incentives_title" to "IncentivesActivity",
            "daily_earning" to "DailyEarningsAnalyticsActivity",
            "copy_bags" to "ValvavanBagsActivity",
            "metrics_name_menu" to "PerformanceSystemActivity",
            "skills_model" to "SkillsActivity",
            // Pages: the app's own defaults, or the country's setting from the backend.
            "menu_profile_payments_calendar" to "WebViewActivity " + home.getString(string(home, "blog_soyrappi_url")),
            "emergency_contact" to "EmergencyContactActivity",
            "menu_profile_help_center" to "NoLiveSupportActivity",
            "profile_benefits_with_valvavan" to "WebViewActivity " + backend() + "guides/$country/how-to-be-good",
            "profile_term_and_cond" to "WebViewActivity " + home.getString(string(home, "url_terms_and_condition")),
        ).mapKeys { home.getString(string(home, it.key)) }
        assertEquals(expected, opened)

        // Back closes the menu, and home stays.
        pressBack(home)
        frames(home.window.decorView)
        assertFalse(home.findViewById<DrawerLayout>(steps.id(home, "drawerLayout")).isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)

        // Sign-out: the backend ends the session, and the app goes back to its start.
        val token = PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)
        tapMenuRow(home, signOut)
        assertEquals(SplashActivity::class.java.name, steps.awaitNext(home).component?.className)
        assertEquals(401, (URL(backend() + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode)
    }
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class HeatMapTest : HomeSteps() {
    /** Online, home draws the demand of the courier's city (heat-map zones and clusters) and tells them whether they stand in a cluster. */
    @Test
    fun heatMapDrawsTheCitysZones() {
        val home = onlineHome()
        val at = "lat=${DeviceLocation.here.latitude}&lng=${DeviceLocation.here.longitude}&version=1"
        val demand = call("GET", "api/rt-heatmap/zones?$at&radius=5").asJsonObject["features"].asJsonArray.map { it.asJsonObject }
        val zones = demand.filter { it["properties"].asJsonObject["type"].asString == "zone" }
        // The map's data is drawn five seconds after it arrives; at city zoom the map shows the zones, their fill as deep as their demand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val drawn = steps.await { DeviceMap.drawn.filter { it.first == "addPolygon" }.takeIf { it.size >= zones.size } }
            .map { (it.second as PolygonOptions).let { p -> p.points.first() to (p.fillColor ushr 24) } }
        val expected = zones.map { z ->
            val corner = z["geometry"].asJsonObject["coordinates"].asJsonArray[0].asJsonArray[0].asJsonArray
            LatLng(corner[1].asDouble, corner[0].asDouble) to (z["properties"].asJsonObject["heat"].asDouble * 0.01 * 255).toInt()
        }
        assertEquals(expected.toSet(), drawn.toSet())
        // The clusters of high demand are drawn as a heat layer.
        assertTrue(demand.any { it["properties"].asJsonObject["type"].asString == "cluster" })
        assertEquals(1, DeviceMap.drawn.count { it.first == "addTileOverlay" })
        // Home asks the backend whether the courier stands in a demand cluster, where they are.
        val checks = steps.backend.area(HomeStandIn::class.java).containmentChecks(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey).let { JsonParser.parseString(it).asJsonObject["telephone"].asString })
        assertTrue(checks.any { it[0] == DeviceLocation.here.latitude && it[1] == DeviceLocation.here.longitude })
    }

    /** Home's map runs with the screen: started, then resumed as home is. */
    @Test
    fun homeMapRunsWithTheScreen() {
        val home = signedInHome()
        val map = steps.await { steps.views(home.window.decorView).filterIsInstance<MapView>().firstOrNull() }
        assertEquals(listOf("onStart", "onResume"), Shadow.extract<DeviceMap>(map).lifecycle)
    }

}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class GeoQueueTest : HomeSteps() {
    /**
     * A geo-queue point near the courier: tapping it and typing the code it shows checks the courier in, and home shows
     * the queue's lobby while the backend keeps them there; a wrong code is refused on the spot; leaving sends leave-queue.
     */
    @Test
    fun geoQueueCheckInAndLeave() {
        val home = onlineHome()
        val point = steps.await { homeData(home)?.geoQueuePoints?.firstOrNull() }
        // The map hands the tapped point's marker to home (the map's renderer draws no markers on the JVM).
        home.onMarkerClick(DrawnMarker(null).apply { setData(point) })
        val sheet = awaitDialog<GeoQueuePointDialog>(home)
        // Within the point's distance, the courier may ask to queue there.
        tapWhenEnabled(sheet.shown(), "supportButton")
        val checkIn = awaitDialog<DialogCheckInGeoQueue>(home)
        val pin = checkIn.shown().findViewById<PinView>(steps.id(home, "pinView"))
        // A wrong code: the sheet tells so, and nothing is sent.
        steps.type(pin, point.checkInCode!!.reversed().takeIf { it != point.checkInCode } ?: "000000")
        val error = checkIn.shown().findViewById<TextView>(steps.id(home, "textViewErrorCode"))
        steps.await { error.isShown && error.text == home.getString(string(home, "copy_invalid_code")) }
        steps.type(pin, point.checkInCode!!)
        // Checked in: home shows the lobby, as the backend has the courier at that point.
        steps.await { home.supportFragmentManager.fragments.any { it is GeoQueueLobbyFragment && it.isVisible } }
        assertEquals(point.geoQueueId!!.toInt(), call("GET", "api/storekeeper-order/actives/by-state").asJsonObject["geo_queue_check_in_state"].asJsonObject["point_id"].asInt)

        // Leaving: the lobby asks to confirm, then the backend lets the courier go and home leaves the lobby.
        val lobby = home.supportFragmentManager.fragments.first { it is GeoQueueLobbyFragment }
        tapWhenEnabled(lobby.requireView(), "buttonAccept")
        val confirm = awaitDialog<GeoQueueConfirmReleaseDialog>(home)
        tapWhenEnabled(confirm.shown(), "buttonConfirm")
        steps.await { home.supportFragmentManager.fragments.none { it is GeoQueueLobbyFragment } }
        assertFalse(call("GET", "api/storekeeper-order/actives/by-state").asJsonObject.has("geo_queue_check_in_state"))
    }

}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class TurboQueueTest : HomeSteps() {
    /**
     * A turbo store near the courier: checking in there and typing the code it shows gives the courier a turn and the
     * QR code (drawn with ZXing) to show at the store; a wrong code is refused by the backend; releasing gives the turn up.
     */
    @Test
    fun turboQueueCheckInAndRelease() {
        val home = onlineHome()
        val store = steps.await { homeData(home)?.storesTurbo?.firstOrNull() }
        home.onMarkerClick(DrawnMarker(null).apply { setData(store) })
        val sheet = awaitDialog<TurboStorePointDialog>(home)
        // Within the country's check-in distance of the store.
        tapWhenEnabled(sheet.shown(), "buttonCheckIn")
        val turbo = steps.await { fragments(home.supportFragmentManager).firstOrNull { it is TurboWithoutOrderFragment && it.isVisible } }
        val pin = turbo.requireView().findViewById<PinView>(steps.id(home, "pinView"))
        val error = turbo.requireView().findViewById<TextView>(steps.id(home, "textView_error_code"))
        // A wrong code: the backend refuses it, and the screen says so.
        steps.type(pin, checkInCode(store.storeId!!).reversed())
        steps.await { error.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        steps.type(pin, checkInCode(store.storeId!!))
        // The backend takes the code: the check-in's success notice shows.
        val success = home.getString(string(home, "check_in_pin_view_code_success"))
        steps.await { fragments(home.supportFragmentManager).filterIsInstance<BottomConfirmationDialog>().any { it.dialog?.isShowing == true && success in texts(it.shown()) } }
        // The turn the backend gave: its number and its QR code.
        val qr = turbo.requireView().findViewById<ImageView>(steps.id(home, "qrCodeImage"))
        steps.await { (qr.drawable as? BitmapDrawable)?.bitmap }
        val state = call("GET", "api/storekeeper-order/actives/by-state").asJsonObject["turbo_queue_check_in_state"].asJsonObject
        assertEquals(store.storeId, state["store_id"].asInt)
        assertEquals(state["turn"].asString, turbo.requireView().findViewById<TextView>(steps.id(home, "turnText")).text.toString())

        // Releasing the turn: confirmed, the backend lets it go and home goes back to the map. The check-in's success
        // notice closes itself after three seconds, and only one such dialog shows at a time: the courier taps release
        // again until its question shows.
        val release = steps.await {
            val shown = fragments(home.supportFragmentManager).filterIsInstance<BottomConfirmationDialog>()
            if (shown.isEmpty()) steps.tap(turbo.requireView().findViewById<View>(steps.id(home, "btnRejectOrder")))
            shown.firstOrNull { it.dialog?.isShowing == true && it.shown().findViewById<View>(steps.id(home, "button_accept")) != null }
        }
        tapWhenEnabled(release.shown(), "button_accept")
        steps.await { fragments(home.supportFragmentManager).none { it is TurboWithoutOrderFragment } }
        assertFalse(call("GET", "api/storekeeper-order/actives/by-state").asJsonObject.has("turbo_queue_check_in_state"))
    }

}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class RainReportTest : HomeSteps() {
    /** It rains in the city: the courier reports how hard from home's rain button, and the backend takes the report. */
    @Test
    fun rainReportIsSentAndConfirmed() {
        // The rain notice shows with the city's online data until the next orders update, which here comes in the same
        // frame, before it is laid out: it takes the tap as it shows (a finger's touch can't land on it in time).
        var tapped = false
        val home = onlineHome { home ->
            ViewModelProvider(home, ValvavanApplication.instance.appComponent.viewModelFactory)[HomeMapViewModel::class.java].rainState().observe(home) {
                val notice = home.findViewById<View>(steps.id(home, "textView_raining"))
                if (it == true && notice.isShown && !tapped) { steps.usable(notice.parent as View).performClick(); tapped = true }
            }
        }
        steps.await { tapped }
        val report = awaitDialog<RainReportDialog>(home)
        // Moderate rain on the slider, then on to confirm it and send it.
        report.shown().findViewById<RangeSlider>(steps.id(home, "slider")).setValues(1f)
        val kind = report.shown().findViewById<TextView>(steps.id(home, "date"))
        assertEquals(home.getString(string(home, "copy_rain_button_moderate")), kind.text.toString())
        tapWhenEnabled(report.shown(), "buttonFirst")
        tapWhenEnabled(report.shown(), "buttonThird")
        steps.await { !report.isAdded }
        // The backend has the courier's report: its rain button no longer asks them.
        val at = "city_address_id=0&transport=3&lat=${DeviceLocation.here.latitude}&lng=${DeviceLocation.here.longitude}&level=rookie&is_exclusive=false"
        assertFalse(call("GET", "api/cns-gateway-ms/points/online-screen?$at").asJsonObject["rain_button"].asJsonObject["show_rain_button"].asBoolean)
    }

}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class EmergencyLineTest : HomeSteps() {
    /**
     * The emergency lines from the side menu's emergency group: the national line dials the country's number; the
     * couriers' line explains itself first, then dials its number (both numbers from the country's settings).
     */
    @Test
    fun emergencyLineDialsTheCountrysNumber() {
        val home = signedInHome()
        dialerInstalled()
        val app = RuntimeEnvironment.getApplication()
        val settings = call("GET", "api/data-by-country").asJsonArray.associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString }
        tapMenuRow(home, home.getString(string(home, "menu_emergency_support")))
        tapMenuRow(home, home.getString(string(home, "profile_call_emergency")))
        assertEquals(Uri.parse("tel:" + settings["emergency_call"]), steps.await { shadowOf(app).nextStartedActivity }.data)

        tapMenuRow(home, home.getString(string(home, "profile_call_valvavan_emergency")))
        val line = awaitDialog<CustomImageDialog>(home)
        tapWhenEnabled(line.shown(), "button_primary")
        assertEquals(Uri.parse("tel:" + settings["valvavan_emergency_call"]), steps.await { shadowOf(app).nextStartedActivity }.data)
    }

}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class HomeWidgetsTest : HomeSteps() {
    /**
     * A courier with the homes with widgets (the stand-in's 3002000002): offline, home shows the cards the backend
     * answers for them (their balance, their place in the queue), and the queue banner's button explains the switch.
     */
    @Test
    fun offlineHomeShowsTheCourierCards() {
        val home = signedInHome(WIDGETS)
        val offline = steps.await { home.supportFragmentManager.fragments.firstOrNull { it is InactiveUserFragment && it.isVisible } }
        val cards = views(offline.requireView()).filterIsInstance<RecyclerView>().first()
        val answer = call("POST", "api/cns-gateway-ms/storekeepers-ms/home/offline", "{\"lat\":${DeviceLocation.here.latitude},\"lng\":${DeviceLocation.here.longitude}}").asJsonObject
        val balance = answer["widgets"].asJsonArray[0].asJsonObject["model"].asJsonObject["text_sequence"].asJsonObject["word_sequences"].asJsonArray[0].asJsonObject["text"].asString
        steps.await { balance in texts(cards) }
        // The courier is in no queue: the banner says so, with its button.
        assertEquals("out_of_queue", answer["queue_management"].asJsonObject["banner"].asString)
        val banner = steps.await { views(cards).filterIsInstance<BannerCardView>().firstOrNull { it.model != null } }
        assertEquals(home.getString(string(home, "copy_banner_title_unqueued")), banner.model!!.title)
        assertEquals(home.getString(string(home, "copy_banner_button_unqueued")), banner.model!!.buttonText)

        // The banner's button, at the card's bottom end (Compose draws the card: the tap reaches its view as the screen gives it).
        val density = home.resources.displayMetrics.density
        tapAt(banner, banner.width - 20 * density, banner.height - 16 * density)
        val tutorial = steps.await { fragments(home.supportFragmentManager).firstOrNull { it is HeaderSwitchFragment && it.isVisible } }
        assertTrue(home.getString(string(home, "copy_switch_tutorial_title")) in texts(tutorial.requireView()))
        // The switch in the pill shows itself turned on, then off again.
        val toggle = tutorial.requireView().findViewById<SwitchCompat>(steps.id(home, "switchCompat2"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(toggle.isChecked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(toggle.isChecked)
        // Understood: the tutorial is kept as seen and closes.
        steps.tap(tutorial.requireView().findViewById<View>(steps.id(home, "button")))
        steps.await { fragments(home.supportFragmentManager).none { it is HeaderSwitchFragment } }
        assertTrue(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.tutorialConnectDisconnectKey))
    }

    /**
     * Online, the same courier's home shows the troubleshooting card of their balance; its button opens the payment
     * points near them on the map, and the filters leave the points open now or without a minimum payment.
     */
    @Test
    fun troubleshootingCardOpensThePayPoints() {
        val home = onlineHome(WIDGETS)
        val sheet = home.findViewById<RecyclerView>(steps.id(home, "recyclerAllOrder"))
        val card = steps.await { views(sheet).filterIsInstance<BalanceViewItem>().firstOrNull { it.isShown } }
        val items = call("GET", "api/cns-gateway-ms/storekeepers-ms/app-views/HOME_ONLINE").asJsonArray
        val balance = items.single().asJsonObject["data"].asJsonObject
        assertEquals(listOf(balance["title"].asString, balance["description"].asString, balance["button"].asString), texts(card))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(views(card).filterIsInstance<TextView>().single { it.text == balance["button"].asString })
        // Online, an offered bundle may open its screen first: the map is the screen the button opens.
        val map = steps.start(steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == InfoOverMapWithFilterView::class.java.name } },
            InfoOverMapWithFilterView::class.java)

        // The points the backend has near the courier, each on the map.
        val city = PrefsManager.getInstance().getString(UserPreferenceKeys.userKey).let { JsonParser.parseString(it).asJsonObject["city_address_id"].asInt }
        val points = call("GET", "api/cns-gateway-ms/points/debt-points/$city").asJsonObject["debt_payment_points"].asJsonArray.map { it.asJsonObject }
        val names = points.map { it["name"].asString }
        assertEquals(names, steps.await { drawnPoints().takeIf { it.size == points.size } })
        // Open now: the points open at this hour (the others open later).
        val open = points.filter { it["opening_hour"].asString == "00:00:00" }.map { it["name"].asString }
        // The filter's tags as shown now (its list binds them anew as it lays out).
        val filter = { name: String -> views(map.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text == map.getString(string(home, name)) } }
        DeviceMap.drawn.clear()
        steps.tap(filter("filter_debt_now_open"))
        assertEquals(open, steps.await { drawnPoints().takeIf { it.isNotEmpty() } })
        assertTrue(open.size in 1 until names.size)
        // The filter off again, and only the points asking no minimum payment.
        DeviceMap.drawn.clear()
        steps.tap(filter("filter_debt_now_open"))
        steps.await { drawnPoints().size == names.size }
        DeviceMap.drawn.clear()
        steps.tap(filter("filter_debt_without_payment"))
        val free = points.filter { it["minimum_payment"].asDouble <= 0 }.map { it["name"].asString }
        assertEquals(free, steps.await { drawnPoints().takeIf { it.isNotEmpty() } })
        assertTrue(free != open)
    }

    /** The offline home's videos carousel: a card's tap reaches the listener home gives the carousel, as the card's action. */
    @Test
    fun carouselCardTapReachesTheHome() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978") // as LoginTest, before the application starts
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val taps = mutableListOf<Any>()
        val card = ResourceCarouselCard(7, "First steps", "", "", "https://example.com/videos/7", "2:30", 45457)
        val carousel = HorizontalCardListModelWidget("Videos", cards = listOf(card), tag = 45457)
        host.setContentView(WidgetFactory().onCreateViewForLinearWidget(host, carousel.toPairItem(), { taps += it }) as View)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touchOn(views(host.window.decorView).filterIsInstance<CardVideoCarouselViewWidget>().single().getChildAt(0))
        assertEquals(listOf(card.url), taps.map { (it as WidgetActionOpenWebView).url })
    }

    /** The titles of the points drawn on the map (its markers but the courier's own). */
    private fun drawnPoints() = DeviceMap.drawn.filter { it.first == "addMarker" }.mapNotNull { (it.second as MarkerOptions).title?.takeIf { t -> t.isNotEmpty() } }

    /** A finger's tap on [view] at ([x], [y]) of its own. */
    private fun tapAt(view: View, x: Float, y: Float) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touchAt(view, x, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val WIDGETS = "3002000002"
    }
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class, HomeSteps.DeviceMapFragment::class])
class GpsStatusTest : HomeSteps() {
    /**
     * The GPS status (deep link gps_status) shows where the host's location puts the courier and how precise it is,
     * with a marker there; the device state's GPS check (GpsValidationFragment) draws the same place, and with the
     * GPS off it asks for the location settings instead.
     */
    @Test
    fun gpsStatusShowsTheHostsLocation() {
        val home = signedInHome()
        val here = DeviceLocation.here
        // Home has the host's fix.
        steps.await { unnamed.LocationHolder.location }
        val status = steps.start(steps.awaitNext(link("gps_status")), GPSStatusActivity::class.java)
        val shown = texts(status.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Latitude: ${here.latitude}", "Longitude: ${here.longitude}", "Precision: ${here.accuracy} m")))
        val marker = steps.await { DeviceMap.drawn.firstOrNull { it.first == "addMarker" } }.second as MarkerOptions
        assertEquals(LatLng(here.latitude, here.longitude), marker.position)
        assertEquals(status.getString(string(home, "gps_status_title")), marker.title)

        // The device state, from the side menu's settings: its GPS check draws the courier where the host's location puts them.
        DeviceMap.drawn.clear()
        val state = deviceState(home)
        val check = steps.await { fragments(state.supportFragmentManager).firstOrNull { it is GpsValidationFragment && it.isResumed } }
        assertTrue(check.requireView().isShown)
        assertEquals(LatLng(here.latitude, here.longitude), (steps.await { DeviceMap.drawn.firstOrNull { it.first == "addMarker" } }.second as MarkerOptions).position)
        val settingsButton = state.findViewById<View>(steps.id(state, "button_go_to_settings"))
        steps.await { !state.findViewById<View>(steps.id(state, "progressBar_gps_status")).isShown }
        assertFalse(settingsButton.isShown)

        // The GPS off: no map; the check asks for the location settings.
        shadowOf(state.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        DeviceMap.drawn.clear()
        val again = deviceState(home)
        steps.await { again.findViewById<View>(steps.id(again, "button_go_to_settings")).takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(DeviceMap.drawn.none { it.first == "addMarker" })
    }

    /** The device state screen, as the side menu's settings gear and its device-status row open it. */
    private fun deviceState(home: HomeMapActivity): DeviceStateActivity {
        openMenu(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(home.findViewById(steps.id(home, "imageView_profile_settings")))
        val settings = steps.start(steps.awaitNext(home), SettingsActivity::class.java)
        val list = settings.findViewById<RecyclerView>(steps.id(settings, "recyclerView"))
        tapRow(list, settings.getString(string(home, "device_status")))
        return steps.start(steps.awaitNext(settings), DeviceStateActivity::class.java)
    }
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, HomeSteps.Experiments::class])
class LowBatteryTest : HomeSteps() {
    /** The battery falls to the country's low level (its setting from the backend): home warns the courier, who closes the warning. */
    @Test
    fun lowBatteryWarnsTheCourier() {
        val home = signedInHome()
        val level = call("GET", "api/data-by-country").asJsonArray.first { it.asJsonObject["key"].asString == "low_battery_first_lever" }.asJsonObject["value"].asString
        // Charged: no warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(fragments(home.supportFragmentManager).none { it is LowBatteryDialog })
        // The system's battery broadcast at that level reaches the screen's battery receiver.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level.toInt()))
        val warning = awaitDialog<LowBatteryDialog>(home)
        assertTrue(texts(warning.shown()).containsAll(listOf(home.getString(string(home, "low_battery_title")), home.getString(string(home, "low_battery_info"), level))))
        tapWhenEnabled(warning.shown(), "textDialogContinue")
        steps.await { !warning.isAdded }
    }
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class])
class LocationErrorTest {
    private val flow = OrderFlowTest()
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Before
    fun device() = flow.device()

    /**
     * The shopping courier (PickingStandIn's, whose store asks no code) swipes "at the store" while the host's location
     * puts them some 500 m from it: the backend refuses the change, and home explains the location error.
     */
    @Test
    fun locationErrorAwayFromTheStore() {
        val order = flow.takeOrder("3002200001")
        flow.swipe()
        val home = flow.home
        val error = flow.offer.steps.await { home.supportFragmentManager.fragments.filterIsInstance<DialogErrorLocation>().firstOrNull { it.dialog?.isShowing == true } }
        val title = error.requireDialog().findViewById<TextView>(home.resources.getIdentifier("titleText", "id", home.packageName))
        assertTrue(title.isShown && title.text.isNotEmpty())
        assertEquals("in_progress", orders.getOrderById(order.id)?.state)
        // Understood: the sheet closes, and the order waits at the same step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        flow.offer.steps.tap(error.requireDialog().findViewById<View>(home.resources.getIdentifier("button_primary", "id", home.packageName)))
        flow.offer.steps.await { !error.isAdded }
        assertEquals("in_progress", orders.getOrderById(order.id)?.state)
    }
}
