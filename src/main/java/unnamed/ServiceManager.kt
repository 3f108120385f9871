/*
 * Creates Retrofit service implementations against a base URL stored in preferences, falling back
 * to basePath. Each buildRetrofit call makes a new OkHttp client with 20-second timeouts and the
 * authorization interceptor, and adds Gson and RxJava2 adapters. getService caches one
 * implementation per class. reset empties that cache so that later getService calls build against
 * the URL stored at that time.
 */
package unnamed

import com.google.gson.Gson
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceManager(
    private val basePath: String,
    private val authorizationInterceptor: Interceptor,
    private val prefsManager: PrefsManager,
    private val gson: Gson
) {

    init {
        buildRetrofit()
    }

    private fun getBaseUrl(): String {
        val baseUrl = prefsManager.getString(UserPreferenceKeys.quaternaryRegistryKey)
        // An empty stored string selects basePath; any other value overrides it.
        return baseUrl.ifEmpty { basePath }
    }

    private fun createHttpClientBuilder() = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .apply { addInterceptor(authorizationInterceptor) }

    private fun getRetrofitBuilder(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson) =
        Retrofit.Builder()
            .callFactory { req -> createCall(okHttpClient, req) }
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * Each request is a new call on the one client.
     */
    private fun createCall(
        okHttpClient: OkHttpClient,
        req: Request
    ): Call = okHttpClient.newCall(req)

    /**
     * Keyed by the requested Class, with the service Retrofit created for it as the value.
     */
    private val serviceCache: HashMap<Any, Any> = HashMap()

    private fun buildRetrofit(): Retrofit {
        // A new OkHttpClient is built on every call, so each cached service has its own client and
        // connection pool; Retrofit rejects a base URL that does not end in a slash.
        val retrofitBuilder = getRetrofitBuilder(createHttpClientBuilder().build(), getBaseUrl(), gson)
        return retrofitBuilder.build()
    }

    fun reset() {
        // Services already handed out keep their old client and URL; only later getService calls
        // see the new settings.
        serviceCache.clear()
        buildRetrofit()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(clazz: Class<T>): T {
        // On a miss, a fresh Retrofit creates the service and it is stored, so later calls for the
        // same class get that instance until reset.
        var service = serviceCache[clazz]
        if (service == null) {
            service = buildRetrofit().create(clazz) as T
            serviceCache[clazz] = service
        }
        return service as T
    }
}
