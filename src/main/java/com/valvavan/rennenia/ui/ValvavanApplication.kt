/*
 * Owns the shared Dagger graph and the process-wide instance, tracks whether the app is visible,
 * and sets up preferences, DI, Split, notification channels and trackers in a fixed order.
 * Subclasses adjust behaviour through the open hooks configureFlavor, initDependencies, getAppKey
 * and initTrackers, which onCreate calls before any subclass code that follows super.onCreate.
 */
package com.valvavan.rennenia.ui

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvavan.base.utils.FileUtils2
import com.valvavan.storekeeper.R
import java.util.HashMap
import java.util.Locale
import unnamed.DaggerMainComponent
import unnamed.InjectableActivity
import unnamed.DebugLog
import unnamed.MainComponent
import unnamed.PerformanceConfig
import unnamed.PrefsManager
import unnamed.NotificationHelper
import unnamed.TrackersInitializer
import unnamed.UserPreferenceKeys
import unnamed.UserProfileStore

open class ValvavanApplication : InjectableActivity(), TrackersInitializer, LifecycleObserver {

    /**
     * Assigned in initDependencies. Reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: MainComponent

    private var ready = false
    /**
     * Starts true, so isForeground reports true before the first lifecycle callback.
     */
    private var foreground = true

    val isReady: Boolean
        get() = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after the last activity stops. setPackage keeps the
     * broadcast inside this app.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        foreground = false
        sendBroadcast(Intent("APP_BACKGROUND").setPackage(packageName))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        foreground = true
        sendBroadcast(Intent("APP_FOREGROUND").setPackage(packageName))
    }

    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // ValvavanApplication.instance is valid only from here; reading it earlier throws
        // UninitializedPropertyAccessException.
        sInstance = this
        // The order matters. The flavor is set before the graph is built, and PrefsManager is
        // ready before initDependencies because buildTrackingProperties reads it. initTrackers
        // runs last because it reads appComponent.
        configureFlavor()
        PrefsManager.init(this)
        initDependencies()
        configureBaseUtils()
        NotificationHelper.createChannels()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initTrackers()
    }

    open fun configureFlavor() {
    }

    open fun initDependencies() {
        appComponent =
            DaggerMainComponent.builder()
                .application(this)
                .build()
        appComponent.inject(this)
        initSplit(this@ValvavanApplication)
    }

    /**
     * Picks the production or development key, then initializes Split with the subclass's user
     * key. The base getAppKey returns an empty string.
     */
    private fun initSplit(application: Application) {
        val apiKey = if (appComponent.environmentResolver.isProduction) {
            getString(R.string.split_api_key_prod)
        } else {
            getString(R.string.split_api_key_dev)
        }
        val properties = buildTrackingProperties()
        val userId = getAppKey()
        DebugLog.debug(ValvavanApplication::class.java.name, "KEY SPLIT: $userId")
        appComponent.splitClient().initialize(application, userId, apiKey, properties)
    }

    /**
     * Country and city are added only when non-empty. The user fields sit in a try block that
     * ignores exceptions, so a throwing UserProfileStore call leaves out its own key and those
     * after it, while earlier keys stay. app_language comes from the default locale, for example
     * "en".
     */
    private fun buildTrackingProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        val country = getCountryCode()
        if (country.isNotEmpty()) properties["COUNTRY"] = country
        val city = PrefsManager.getInstance().getString(UserPreferenceKeys.cityAddressIdKey)
        if (city.isNotEmpty()) properties["city"] = city
        val simpleVersion = "31209"
        if (simpleVersion.isNotBlank()) {
            properties["APP-VERSION-NEW"] = simpleVersion
        }
        try {
            val userId = UserProfileStore.getUserId().toString()
            properties["LAST_USER_ID"] = userId.toLongOrNull().toString()
            properties["USER_ID"] = userId
            properties["VERSION_DEVICE"] = "31209"
            properties["transport_media_type"] = UserProfileStore.getTransportMethod()
        } catch (ex: Exception) {
            /* no-op */
        }
        val language = Locale.getDefault().language
        if (language.isNotBlank()) {
            properties["app_language"] = language
        }
        return properties
    }

    private fun getCountryCode(): String =
        PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)

    open fun getAppKey(): String =
        ""

    private fun configureBaseUtils() {
        FileUtils2.setAuthority("com.valvavan.storekeeper")
    }

    /**
     * Amplitude, AppsFlyer and session tracking start only in production. Performance monitoring
     * starts in every build, using the stored country and a sampling rate of 0.3.
     */
    open fun initTrackers() {
        val config = appComponent.environmentResolver
        if (config.isProduction) {
            initAmplitude(getString(R.string.amplitude_key), this)
            initAppsFlyer(getString(R.string.appsflyer_key), this)
            initSessionTracking(this)
        }
        val flavor = if (config.isProduction) "prod" else "dev"
        val realm = getString(R.string.performance_impl_performance_impl_splunk_realm)
        val key = getString(R.string.performance_impl_performance_impl_splunk_key)
        val country = getCountryCode()
        val samplingRate = getSamplingRate()
        initPerformanceMonitoring(
            this,
            PerformanceConfig(
                realm,
                key,
                flavor,
                false,
                "31209",
                "7.83.20231003-31209",
                country,
                "courier",
                samplingRate
            )
        )
    }

    private fun getSamplingRate() = 0.3

    val isForeground: Boolean
        get() = foreground

    companion object {

        @JvmStatic
        val instance: ValvavanApplication
            get() = sInstance

        protected lateinit var sInstance: ValvavanApplication
    }
}
