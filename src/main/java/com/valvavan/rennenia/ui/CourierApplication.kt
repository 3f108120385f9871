/*
 * The base onCreate calls configureFlavor, getAppKey and initTrackers from this class while its
 * own setup is still running, so these hooks finish before this class's onCreate body continues.
 * The provider interfaces hand feature modules components that are either appComponent itself or
 * built from it.
 */
package com.valvavan.rennenia.ui

import android.content.Context
import com.alvotia.Alvotia
import com.alvotia.AlvotiaOptions
import com.valvavan.storekeeper.R
import com.rennenia.earnings.core.di.component.EarningsComponentProvider
import com.rennenia.environment.FlavorProduct
import com.mapbox.mapboxsdk.Mapbox
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import unnamed.AndroidInjectorComponent
import unnamed.CheckoutReleaseProvider
import unnamed.DaggerAndroidInjectorComponent
import unnamed.EnvironmentConfig
import unnamed.LifecycleCallbacksRegistrar
import unnamed.MainComponent
import unnamed.DebugLog
import unnamed.RegistryComponent
import unnamed.SdkConfig
import unnamed.RegistryGraph
import unnamed.RegistryComponentProvider
import unnamed.ReferralsParentComponentProvider
import unnamed.getUserIdentity

/**
 * Storekeeper variant; ValvavanApplication.onCreate calls the hooks overridden here.
 */
class CourierApplication : ValvavanApplication(), EarningsComponentProvider, RegistryComponentProvider, CheckoutReleaseProvider,
    ReferralsParentComponentProvider {

    /**
     * Creates a new component from appComponent on every call.
     */
    override fun provideEarningsComponent(): AndroidInjectorComponent =
        DaggerAndroidInjectorComponent.factory().create(appComponent)

    override fun getState(): RegistryGraph =
        RegistryComponent
            .factory()
            .create(appComponent)

    /**
     * Runs before initDependencies builds appComponent, so the flavor product is already
     * STOREKEEPER at that point.
     */
    override fun configureFlavor() {
        EnvironmentConfig.setFlavorProduct(FlavorProduct.STOREKEEPER)
    }

    /**
     * The base initSplit calls this right after appComponent is assigned, and the result becomes
     * the Split user id.
     */
    override fun getAppKey(): String =
        getUserIdentity(appComponent.context)

    override fun getInjector(): MainComponent =
        appComponent

    override fun referralsComponent(): MainComponent =
        appComponent

    /**
     * super.onCreate must come first because it assigns appComponent, which initAlvotia reads, and
     * it has already run initTrackers.
     */
    override fun onCreate() {
        super.onCreate()
        clearLegacyDataFiles()
        LifecycleCallbacksRegistrar(this)
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        initBranch()
        initRxJavaErrorHandler()
        initAlvotia()
    }

    override fun initTrackers() {
        // Copies the sender id, API key and endpoint into SdkConfig before the base trackers
        // start, in both production and development builds.
        val sdkConfig = appComponent.environmentResolver.brazeConfiguration

        initSdkConfig(
            this,
            SdkConfig(
                sdkConfig.firebaseSenderId,
                sdkConfig.apiKey,
                sdkConfig.endpoint
            )
        )
        super.initTrackers()
    }

    /**
     * Runs once, gated by the "fixed" preference. The files are deleted, with missing files simply
     * ignored, and then the flag is stored. If an exception occurs, only its cause's message is
     * logged, and the flag stays unset so the cleanup runs again on the next launch.
     */
    private fun clearLegacyDataFiles() {
        try {
            val prefs = this.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            if (!prefs.contains("fixed")) {
                val files = arrayOf(
                    File(this.filesDir, "ZoomTables.data"),
                    File(this.filesDir, "SavedClientParameters.data.cs"),
                    File(this.filesDir, "DATA_ServerControlledParametersManager.data.$packageName"),
                    File(this.filesDir, "DATA_ServerControlledParametersManager.data.v1.$packageName")
                )
                for (file in files) {
                    file.delete()
                }
                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (ex: Exception) {
            DebugLog.error(
                CourierApplication::class.java.name,
                "An error has happened. Error: ${ex.cause?.message ?: ""}"
            )
        }
    }

    private fun initBranch() {
        Branch.setAPIUrl(resources.getString(R.string.host_branch))

        Branch.getAutoInstance(this)
    }

    /**
     * UndeliverableException carries errors that RxJava could not deliver to any subscriber, and
     * these are logged and dropped. Every other throwable is rethrown from the handler rather than
     * silenced.
     */
    private fun initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                DebugLog.error("Error", "UndeliverableException: ${throwable.message}")
            } else {
                throw throwable
            }
        }
    }

    /**
     * Logging follows isDevelopment, while visits, background wakeup and installed-app collection
     * are always enabled.
     */
    private fun initAlvotia() {
        val alvotiaConfig = appComponent.environmentResolver

        val alvotiaOptions = AlvotiaOptions.Builder()
            .appId(alvotiaConfig.appId)
            .logEnabled(alvotiaConfig.isDevelopment)
            .visitsEnabledByDefault(true)
            .backgroundWakeupEnabled(true)
            .installedAppsCollectionEnabled(true)
            .build()

        Alvotia.init(this, alvotiaOptions)
    }
}
