/*
 * Keeps one process-wide instance that stores the authentication model as Gson JSON through
 * PrefsManager and reads remote settings as JSON from a second key. init must run before
 * getInstance, and only the first init creates the instance.
 */
package unnamed

import com.google.gson.Gson

import java.util.Objects

class RumioAuthenticationPrefsManager private constructor(private val prefsManager: PrefsManager) {
    /**
     * Overwrites the stored JSON with an empty string instead of removing the key.
     */
    fun clear() {
        prefsManager.putString(IdentityPrefKeys.identityAuthenticationModel, "")
    }

    fun getAuthModel(): RumioAuthenticationModel? {
        return Gson().fromJson(
            prefsManager.getString(IdentityPrefKeys.identityAuthenticationModel),
            RumioAuthenticationModel::class.java
        )
    }

    /**
     * Reads only: nothing in this class writes the remote config key.
     */
    fun getRumioSettings(): RumioSettings? {
        return Gson().fromJson(
            prefsManager.getString(IdentityPrefKeys.identityRemoteConfig),
            RumioSettings::class.java
        )
    }

    fun setAuthModel(model: RumioAuthenticationModel) {
        prefsManager.putString(IdentityPrefKeys.identityAuthenticationModel, Gson().toJson(model))
    }

    companion object {
        private var instance: RumioAuthenticationPrefsManager? = null

        fun getInstance(): RumioAuthenticationPrefsManager {
            // Throws a NullPointerException carrying this message when init was never called.
            Objects.requireNonNull(instance, "Before call this method you have to init it")
            return instance as RumioAuthenticationPrefsManager
        }

        /**
         * Later calls are ignored, so the first PrefsManager passed stays in use for the life of
         * the process.
         */
        fun init(rumioPrefsManager: PrefsManager) {
            if (instance == null) {
                instance = RumioAuthenticationPrefsManager(rumioPrefsManager)
            }
        }
    }
}
