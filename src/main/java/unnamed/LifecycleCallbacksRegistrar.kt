package unnamed

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener

/**
 * Registers Braze's activity callbacks (sessions and in-app messages) on the application.
 */
class LifecycleCallbacksRegistrar(application: Application) {
    init {
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }
}
