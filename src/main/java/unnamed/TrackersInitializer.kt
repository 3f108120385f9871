package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.splunk.rum.SplunkRum
import com.valvavan.analytics.managers.AmplitudeManager
import com.valvavan.analytics.managers.FacebookAnalyticsManager

/**
 * Starts the analytics and monitoring SDKs; the application calls these from initTrackers.
 */
interface TrackersInitializer {

    fun initAmplitude(apiKey: String, application: Application) {
        AmplitudeManager.initialize(application, apiKey)
    }

    fun initAppsFlyer(devKey: String, application: Application) {
        AppsFlyerLib.getInstance().init(devKey, null, application).start(application)
    }

    /**
     * App sessions (activate/deactivate events) through the Facebook SDK.
     */
    fun initSessionTracking(application: Application) {
        FacebookAnalyticsManager.initialize(application)
    }

    /**
     * The RUM session carries the config as global attributes on every event.
     */
    fun initPerformanceMonitoring(application: Application, config: PerformanceConfig) {
        SplunkRum.getInstance().updateGlobalAttributes {
            it.put("deployment.environment", config.environment)
            it.put("app.name", config.applicationName)
            it.put("app.version", config.versionName)
            it.put("app.build", config.versionCode)
            it.put("country", config.country)
        }
    }

    /**
     * Braze must be configured before its first getInstance.
     */
    fun initSdkConfig(application: Application, config: SdkConfig) {
        Braze.configure(
            application,
            BrazeConfig.Builder()
                .setApiKey(config.apiKey)
                .setCustomEndpoint(config.endpoint)
                .setIsFirebaseCloudMessagingRegistrationEnabled(config.firebaseSenderId.isNotEmpty())
                .setFirebaseCloudMessagingSenderIdKey(config.firebaseSenderId)
                .build()
        )
    }
}
