package unnamed

import android.content.Context
import okhttp3.Authenticator

/**
 * The application module: preferences, resource look-ups, the token authenticator and where the
 * registry flow ends, all bound to the application context.
 */
class Module {

    fun providePrefsManager(context: Context): PrefsManager {
        PrefsManager.init(context)
        return PrefsManager.getInstance()
    }

    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    fun provideAuthenticator(
        context: Context,
        prefsManager: PrefsManager,
        refreshTokenService: RefreshTokenService,
        crashlyticsUserTracker: CrashlyticsUserTracker,
        firebaseChannelManager: FirebaseChannelManager
    ): Authenticator = TokenAuthenticator(context, prefsManager, refreshTokenService, crashlyticsUserTracker, firebaseChannelManager)

    /**
     * The registry flow ends on the app's launcher screen.
     */
    fun provideActivityResolver(context: Context): ActivityResolver = ActivityResolver {
        context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
}
