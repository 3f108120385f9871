package unnamed

import android.content.Context

/**
 * The application module: the shared preferences and resource look-ups, both bound to the
 * application context.
 */
class Module {

    fun providePrefsManager(context: Context): PrefsManager {
        PrefsManager.init(context)
        return PrefsManager.getInstance()
    }

    fun provideResourceProvider(context: Context): ResourceProvider3 = ResourceProvider3(context)
}
