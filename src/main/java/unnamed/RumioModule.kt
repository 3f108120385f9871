/*
 * Hand-wires the Rumio objects through provider methods. A Context yields a PrefsManager, which
 * feeds RumioAuthenticationPrefsManager. That in turn feeds IdentityAnalyticsManager and
 * RumioFeatureGate. WorkflowManager needs all of them plus an OrderServiceFacade and a
 * RumioResourceProvider, so callers must invoke the providers in that dependency order. The
 * PrefsManager, authentication and workflow providers call init and then return getInstance
 * instead of constructing directly. The other three providers build a new object on each call.
 */
package unnamed

import android.content.Context

import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager

class RumioModule {

    fun provideIdentityAnalyticsManager(rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager): IdentityAnalyticsManager {
        return IdentityAnalyticsManager(rumioAuthenticationPrefsManager)
    }

    fun provideAuthenticationPrefsManager(rumioPrefsManager: PrefsManager): RumioAuthenticationPrefsManager {
        RumioAuthenticationPrefsManager.init(rumioPrefsManager)
        return RumioAuthenticationPrefsManager.getInstance()
    }

    fun provideConfigManager(rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager): RumioFeatureGate {
        return RumioFeatureGate(rumioAuthenticationPrefsManager)
    }

    fun provideRumioPrefsManager(context: Context): PrefsManager {
        PrefsManager.init(context)
        return PrefsManager.getInstance()
    }

    fun provideResourceProvider(context: Context): RumioResourceProvider {
        return RumioResourceProvider(context)
    }

    fun provideWorkflowManager(
        rumioApi: OrderServiceFacade,
        rumioPrefsManager: PrefsManager,
        rumioConfigManager: RumioFeatureGate,
        rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
        identityAnalyticsManager: IdentityAnalyticsManager,
        rumioResourceProvider: RumioResourceProvider,
    ): WorkflowManager {
        // init must come before getInstance, so the instance returned has been set up with the
        // arguments passed here.
        WorkflowManager.init(
            rumioApi,
            rumioPrefsManager,
            rumioConfigManager,
            rumioAuthenticationPrefsManager,
            identityAnalyticsManager,
            rumioResourceProvider,
        )
        return WorkflowManager.getInstance()
    }
}
