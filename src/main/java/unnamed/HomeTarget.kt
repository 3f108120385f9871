package unnamed

import android.os.Bundle
import javax.inject.Inject

/**
 * A home screen; ScreenInjector sets its settings when it is created.
 */
abstract class HomeTarget : BaseScreenFragment() {

    @Inject
    lateinit var settings: ValvavanAnalyticsManager

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        createComponent().inject(this)
    }
}
