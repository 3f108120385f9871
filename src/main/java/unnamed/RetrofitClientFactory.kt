/*
 * Builds the Gson, OkHttp and Retrofit objects for network calls, plus the interceptor that stamps
 * headers on each request. Client builders get 20-second connect, read and write timeouts and the
 * given interceptors. Retrofit instances use RxJava2 call adapters and the supplied Gson. The
 * header interceptor starts from fixed headers and lays the request's own headers over them. It
 * adds a JSON content type for non-GET methods and encrypted device headers for some endpoints in
 * the courier flavor. It also adds a bearer token unless the URL is exempt, and the default locale
 * as Language.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientFactory {

    private fun createRetrofitBuilder(
        okHttpClient: OkHttpClient,
        baseUrl: String,
        gson: Gson
    ): Retrofit.Builder {
        // Calls go to okHttpClient.newCall through callFactory, which Retrofit uses in place of a
        // client.
        return Retrofit.Builder()
            .callFactory { request: Request -> okHttpClient.newCall(request) }
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    private fun createOkHttpClientBuilder(vararg interceptors: Interceptor): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

        // Interceptors are added in argument order, the order in which OkHttp runs them.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        return builder
    }

    /**
     * Matches a substring anywhere in the full URL, so any URL that merely contains one of these
     * paths is exempt; every other URL gets the Authorization header. Example: a URL ending in
     * api/resolve-country?x=1 returns false.
     */
    private fun requiresAuthorization(requestUrl: String): Boolean =
        !(
            requestUrl.contains(
                "/api/data-by-country"
            ) ||
                requestUrl.contains(
                    "api/cns-gateway-ms/rt-environment/soy-partner/soy_partner_app_version"
                ) ||
                requestUrl.contains(
                    "api/cns-gateway-ms/rt-environment/soy-shopper/soy_shopper_app_version"
                ) ||
                requestUrl.contains(
                    "api/resolve-country"
                ) ||
                requestUrl.contains(
                    "login/storekeeper"
                ) ||
                requestUrl.contains(
                    "api/rocket/refresh-token"
                )
            )

    /**
     * Also a substring match, so any URL that contains api/orders/ qualifies, whatever its host.
     */
    private fun isCourierEndpoint(url: String): Boolean =
        url.contains(
            "api/storekeepers"
        ) ||
            url.contains(
                "shoppers/api/shoppers"
            ) ||
            url.contains(
                "api/orders/"
            ) ||
            url.contains(
                "anti-fraud-sk"
            )

    /**
     * Adds the encrypted device headers to the request builder when the cipher has a key.
     *
     * @param builder The request builder to add headers to
     * @param fraudPrevention The source of the device data
     * @param encryptDataUtil The encryption utility
     * @param str The stored validator value
     * @param preferenceRepository The preferences to read stored ids from
     */
    private fun addFraudHeaders(
        builder: Request.Builder,
        fraudPrevention: DeviceInfoProvider,
        encryptDataUtil: AntiFraudCipher,
        str: String,
        preferenceRepository: PrefsManager
    ) {
        // Read before the key check; used only as the fallback passed to getAndroidIdOrDefault.
        val key2 = preferenceRepository.getString(UserPreferenceKeys.advertisementIdKey)
        val generatedKey: CharSequence? = encryptDataUtil.key
        // With no cipher key, the request goes out without any of these headers.
        if (generatedKey.isNullOrEmpty()) {
            return
        }

        // Every value is turned into a string before encrypt; booleans go in as true or false.
        builder.addHeader(
            "apr-chip-stage-1",
            encryptDataUtil.encrypt(fraudPrevention.isWithoutBusyBox().toString())
        )
        builder.addHeader(
            "apr-chip",
            encryptDataUtil.encrypt(fraudPrevention.isRooted().toString())
        )
        builder.addHeader(
            "donkey-kong",
            encryptDataUtil.encrypt(fraudPrevention.isEmulator().toString())
        )
        builder.addHeader(
            "gap",
            encryptDataUtil.encrypt(fraudPrevention.getAndroidIdOrDefault(key2))
        )
        builder.addHeader(
            "sc-2010",
            encryptDataUtil.encrypt(fraudPrevention.getPhoneNumber())
        )
        builder.addHeader(
            "hk-46",
            encryptDataUtil.encrypt(fraudPrevention.getCarrierName())
        )
        builder.addHeader(
            "g_f",
            encryptDataUtil.encrypt(
                preferenceRepository.getBoolean(
                    UserPreferenceKeys.isFakeGpsKey
                ).toString()
            )
        )
        builder.addHeader(
            "r_s",
            encryptDataUtil.encrypt(fraudPrevention.getScreenResolution())
        )
        builder.addHeader(
            "m_p",
            encryptDataUtil.encrypt(fraudPrevention.getDeviceModel())
        )
        builder.addHeader(
            "i_g",
            encryptDataUtil.encrypt(fraudPrevention.getGoogleAccounts())
        )
        // The advertisement id is sent here under i_a as well as serving as the gap fallback.
        builder.addHeader(
            "i_a",
            encryptDataUtil.encrypt(
                preferenceRepository.getString(
                    UserPreferenceKeys.advertisementIdKey
                )
            )
        )
        builder.addHeader(
            "i_i",
            encryptDataUtil.encrypt(
                preferenceRepository.getString(
                    UserPreferenceKeys.installationIdKey
                )
            )
        )
        // str is the value the interceptor read from validatorKey.
        builder.addHeader(
            "str-sk",
            encryptDataUtil.encrypt(str)
        )
    }

    fun createGson(): Gson =
        GsonBuilder().create()

    /**
     * The result reads manufacturer, space, model, comma, id, e.g. "Maker M1,abc". When
     * DeviceUtils returns a blank id, the stored advertisement id is used instead.
     */
    fun getUserAgent(context: Context, preferenceRepository: PrefsManager): String {
        val androidIdFromPreferences = DeviceUtils.getAndroidId(context)
        val androidId =
            androidIdFromPreferences.ifBlank {
                preferenceRepository.getString(
                    UserPreferenceKeys.advertisementIdKey
                )
            }
        return Build.MANUFACTURER + " " +
            Build.MODEL + "," +
            androidId
    }

    fun createHeaderInterceptor(
        preferenceRepository: PrefsManager,
        headers: Headers,
        fraudPrevention: DeviceInfoProvider,
        encryptDataUtil: AntiFraudCipher,
        accessTokenKey: SettingsPreferenceKey,
        validatorKey: SettingsPreferenceKey,
        buildFlavorTypeManager: BuildFlavorTypeManager
    ): Interceptor {
        // The token is read on every request, so a token saved later is used without rebuilding
        // the client.
        return Interceptor { chain: Interceptor.Chain ->
            val accessToken = preferenceRepository.getString(accessTokenKey)
            // At this point headers still means the parameter, so the request's own headers are
            // replaced by the fixed set. The loop below copies the originals back, each one
            // overriding a fixed header of the same name. A name with several values keeps only
            // the one headers[name] returns.
            val requestBuilder = chain.request().newBuilder()
                .headers(headers)
                .method(chain.request().method, chain.request().body)

            val original = chain.request()
            val headers = chain.request().headers
            for (name in headers.names()) {
                val value = headers[name]
                if (value != null) {
                    requestBuilder.header(name, value)
                }
            }

            // Requests other than GET carry a JSON body
            val url = original.url.toString()
            val isGetRequest =
                original.method.equals("GET", ignoreCase = true)
            // header() replaces any Content-Type that came from the fixed or original headers.
            if (!isGetRequest) {
                requestBuilder.header(
                    "Content-Type",
                    "application/json"
                )
            }

            // Fraud headers need both a matching URL and the courier flavor; other flavors send
            // those URLs without them.
            if (isCourierEndpoint(url)) {
                val isCourier = buildFlavorTypeManager.getFlavorType() == "courier"

                if (isCourier) {
                    val validator = preferenceRepository.getString(validatorKey)
                    addFraudHeaders(
                        requestBuilder,
                        fraudPrevention,
                        encryptDataUtil,
                        validator,
                        preferenceRepository
                    )
                }
            }

            // header() replaces any Authorization copied from the original request.
            if (requiresAuthorization(url)) {
                requestBuilder.header(
                    "Authorization",
                    "Bearer " + accessToken
                )
            }
            // Locale.toString gives forms such as en_US, not a language tag such as en-US.
            val language = Locale.getDefault().toString()
            requestBuilder.header("Language", language)

            chain.proceed(requestBuilder.build())
        }
    }

    fun createAuthenticatedRetrofit(
        okHttpClientBuilder: OkHttpClient.Builder,
        baseUrl: String,
        gson: Gson,
        authenticator: Authenticator
    ): Retrofit {
        // authenticator changes the builder passed in, so that builder keeps the authenticator for
        // any later build.
        val authenticatedClient = okHttpClientBuilder.authenticator(authenticator).build()
        return createRetrofitBuilder(authenticatedClient, baseUrl, gson).build()
    }

    fun createClientBuilder(interceptor: Interceptor): OkHttpClient.Builder =
        createOkHttpClientBuilder(interceptor)

    fun createRetrofit(
        okHttpClientBuilder: OkHttpClient.Builder,
        baseUrl: String,
        gson: Gson
    ): Retrofit =
        createRetrofitBuilder(okHttpClientBuilder.build(), baseUrl, gson).build()

    fun createRetrofitWithInterceptor(
        baseUrl: String,
        gson: Gson,
        interceptor: Interceptor
    ): Retrofit {
        // Builds a new client that has only this interceptor, apart from any builder passed
        // elsewhere.
        val okHttpClient = createOkHttpClientBuilder(interceptor).build()
        return createRetrofitBuilder(okHttpClient, baseUrl, gson).build()
    }
}
