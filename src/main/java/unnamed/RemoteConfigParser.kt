package unnamed

import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigParser {

    /** The JSON value of key as clazz; null when the key is empty or its value cannot be parsed. */
    fun <T> parse(remoteConfig: FirebaseRemoteConfig, key: String, clazz: Class<T>): T? =
        try {
            Gson().fromJson(remoteConfig.getValue(key).asString(), clazz)
        } catch (exception: Exception) {
            null
        }
}
