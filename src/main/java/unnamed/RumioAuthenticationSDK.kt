/*
 * Process-wide authentication entry point kept in companion-object statics. getOrCreate builds the
 * instance once: it initializes the prefs-backed config with the auth model, builds the Dagger
 * component from the context and takes its workflow manager. Callers then call initialize, which
 * starts the workflow or reports an error. destroy clears config and workflow and drops both
 * statics, so the next getOrCreate builds afresh.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.valvavan.rumio.managers.WorkflowManager
import java.util.Objects

class RumioAuthenticationSDK(
    var config: RumioAuthenticationPrefsManager?,
    var callback: IdentityAuthenticationCallback?
) {
    private var workflowManager: WorkflowManager? = null
    private val logTag = RumioAuthenticationSDK::class.java.name

    fun initialize(application: Application) {
        // Local copies of the var properties allow smart casts to non-null inside the checks.
        val config = config
        val callback = callback

        var started = false
        // Starting requires config, callback, a valid auth model and a workflow manager. An
        // invalid model reports AuthenticationError to the callback instead. Every other path
        // only logs the error.
        if (config != null && callback != null) {
            // A null auth model or a null isValid result counts as invalid and leads to the error
            // callback.
            if (config.getAuthModel()?.isValid().orFalse()) {
                // A null workflow manager leaves started false, so that case only logs.
                workflowManager?.let { manager ->
                    val context: Context = application.applicationContext
                    manager.start(context, callback)
                    started = true
                }
            } else {
                callback.onResult(ValvavanIdResult.AuthenticationError())
                started = true
            }
        }

        if (!started) {
            Log.e(logTag, "It was impossible to initialize ValvavanIDAuthenticationSDK")
        }
    }

    companion object {
        private var sdkListener: IdentityLivenessComponent? = null
        private var instance: RumioAuthenticationSDK? = null

        fun getOrCreate(
            context: Context,
            authenticationMode: RumioAuthenticationModel,
            authenticationCallback: IdentityAuthenticationCallback
        ): RumioAuthenticationSDK {
            // Later calls return the existing instance and ignore the new context, model and
            // callback.
            if (instance == null) {
                val sdk = RumioAuthenticationSDK(
                    createConfig(context, authenticationMode), authenticationCallback
                )

                sdkListener = DaggerIdentityLivenessComponent.builder()
                    .context(context)
                    .build()
                sdk.workflowManager = sdkListener?.getWorkflowManager()
                instance = sdk
            }
            // Non-null here, because the branch above assigns the instance whenever it was null.
            return instance as RumioAuthenticationSDK
        }

        fun destroy() {
            if (instance != null) {
                instance?.apply {
                    // The config is cleared before being dropped, so saved auth state does not
                    // survive a destroy.
                    config?.clear()
                    config = null
                    callback = null
                    workflowManager?.clearWorkflow()
                    workflowManager = null
                }
                sdkListener = null
                instance = null
            }
        }

        fun requireInstance(): RumioAuthenticationSDK {
            // Throws NullPointerException with this message before getOrCreate or after destroy.
            Objects.requireNonNull(instance, "Before call this method you have to create it")
            return instance as RumioAuthenticationSDK
        }

        private fun createConfig(
            context: Context,
            authenticationModel: RumioAuthenticationModel
        ): RumioAuthenticationPrefsManager {
            // Prefs are reinitialized on every creation, then the returned config receives the new
            // auth model.
            RumioAuthenticationPrefsManager.init(PrefsManager(context))

            val config = RumioAuthenticationPrefsManager.getInstance()
            config.setAuthModel(authenticationModel)
            return config
        }
    }
}
