/*
 * Wraps a Split SDK client as an ExperimentProvider. initialize builds a client for one user, and
 * the client counts as ready once the SDK reports ready, either live or from cache. getExperiment
 * then parses a treatment's JSON config into the requested class. It returns null before
 * initialize, before readiness, or when parsing yields nothing.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask

class SplitClientWrapper : ExperimentProvider {
    /**
     * Volatile because the ready callbacks may run on a different thread from getExperiment.
     */
    @Volatile
    private var sdkReady = false
    private var client: SplitClient? = null

    override fun initialize(
        context: Context,
        userId: String,
        apikey: String,
        attributes: Map<String, String>
    ) {
        val config: SplitClientConfig = SplitClientConfig.builder().build()
        val factory = SplitFactoryBuilder.build(apikey, Key("key_$userId"), config, context)
        client = factory.client().also {
            it.setAttributes(attributes)
        }

        client?.on(SplitEvent.SDK_READY, object : SplitEventTask() {
            override fun onPostExecution(client: SplitClient) {
                sdkReady = true
            }
        })

        client?.on(SplitEvent.SDK_READY_FROM_CACHE, object : SplitEventTask() {
            override fun onPostExecution(client: SplitClient) {
                sdkReady = true
            }
        })
    }

    override fun <T> getExperiment(key: String, clazz: Class<T>, customAttributes: Map<String, String>): T {
        var result: T? = null
        if (client != null && sdkReady) {
            val treatment = client?.getTreatmentWithConfig(key, customAttributes)
            try {
                // A missing config passes an empty string, for which Gson returns null; malformed
                // JSON throws here and is swallowed, leaving null.
                result = Gson().fromJson(treatment?.config() ?: "", clazz)
            } catch (e: Exception) {
                /**
                 * If there is no value in the GSON deserialization, there will be no value assigned to the result
                 */
            }
        }
        // The result may be null even when T is a non-null type.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

}
