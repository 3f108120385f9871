/*
 * Factory whose methods each turn a given Retrofit instance into one API interface; it keeps no
 * state, so base URL, converters and client all come from the Retrofit passed in.
 */
package unnamed

import retrofit2.Retrofit

class RegistryServicesModule {
    fun createAuthCandidateServices(retrofit: Retrofit): StorekeeperRegistrationApi {
        return retrofit.create(StorekeeperRegistrationApi::class.java)
    }

    fun createRegistrationServices(retrofit: Retrofit): RegistrationApi {
        return retrofit.create(RegistrationApi::class.java)
    }

    fun createRegistryServices(retrofit: Retrofit): RegistryServices {
        return retrofit.create(RegistryServices::class.java)
    }

    fun createServices(retrofit: Retrofit): Services {
        return retrofit.create(Services::class.java)
    }

    fun createVerificationCodeServices(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }
}
