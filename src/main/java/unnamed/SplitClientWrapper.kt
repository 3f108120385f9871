package unnamed

import android.content.Context
import com.google.gson.Gson
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.events.SplitEvent

class SplitClientWrapper : ExperimentProvider {
    private var sdkReady = false
    private var client: SplitTrackClient? = null

    override fun initialize(
        context: Context,
        userId: String?,
        apikey: String,
        attributes: Map<String, String>
    ) {
        val config: SplitClientConfig = SplitClientConfig.builder().build()
        // The key is "key_" plus userId, so a null userId gives "key_null".
        val factory = SplitFactoryBuilder.build(apikey, SplitKey("key_$userId"), config, context)
        client = factory.getHolder().also {
            it?.attributes = attributes
        }

        // Either ready event enables reads. The cache-ready event lets reads start before fresh
        // data arrives.
        client?.trackEvent(SplitEvent.SDK_READY) {
            sdkReady = true
        }

        client?.trackEvent(SplitEvent.SDK_READY_FROM_CACHE) {
            sdkReady = true
        }
    }

    /**
     * Returns null before the SDK is ready, when the client is missing, or when the treatment
     * fails to deserialize. Gson maps an empty string to null.
     */
    override fun <T> getExperiment(key: String, clazz: Class<T>, customAttributes: Map<String, String>): T? {
        var result: T? = null
        if (client != null && sdkReady) {
            val treatment = client?.getTreatment(key, customAttributes)
            try {
                result = Gson().fromJson(treatment?.value ?: "", clazz)
            } catch (e: Exception) {
                /**
                 * If there is no value in the GSON deserialization, there will be no value assigned to the result
                 */
            }
        }
        return result
    }

}
