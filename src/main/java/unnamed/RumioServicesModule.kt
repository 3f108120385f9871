package unnamed

import retrofit2.Retrofit

/**
 * Creates the Rumio service interfaces from a [Retrofit] instance.
 */
class RumioServicesModule {

    /**
     * Each call asks Retrofit for a new proxy, so callers should keep the result.
     */
    fun createRumioMicroServices(retrofit: Retrofit): RumioMicroServices {
        return retrofit.create(RumioMicroServices::class.java)
    }

    fun createRumioServices(retrofit: Retrofit): RumioServices {
        return retrofit.create(RumioServices::class.java)
    }
}
