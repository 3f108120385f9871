package unnamed

import android.content.Context

import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.activities.IdentityLivenessActivity

/**
 * Injection targets for the liveness flow's activities and fragments.
 */
interface IdentityLivenessComponent : WorkflowManagerProvider {

    fun inject(activity: IdentityLivenessActivity)
    fun inject(activity: BaseActivity)
    fun inject(fragment: BaseFragment)

    /** Remote settings read by the activities, e.g. whether screen capture is allowed. */
    fun securityConfig(): RumioFeatureGate

    /**
     * Takes the Context the component is built with.
     */
    interface Builder {
        fun context(context: Context): Builder
        fun build(): IdentityLivenessComponent
    }

}
