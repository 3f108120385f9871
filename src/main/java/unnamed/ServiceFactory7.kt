package unnamed

import retrofit2.Retrofit

/**
 * Nothing is cached here. Each service uses the base URL and converters of the Retrofit passed in,
 * and the caller owns its lifetime.
 */
class ServiceFactory7 {
    fun createAuthCandidateServices(retrofit: Retrofit): AuthCandidateServices {
        return retrofit.create(AuthCandidateServices::class.java)
    }

    fun createRegistrationServices(retrofit: Retrofit): RegistryRegistrationServices {
        return retrofit.create(RegistryRegistrationServices::class.java)
    }

    fun createRegistryServices(retrofit: Retrofit): RegistryServices {
        return retrofit.create(RegistryServices::class.java)
    }

    fun createVerificationCodeServices(retrofit: Retrofit): VerificationCodeServices {
        return retrofit.create(VerificationCodeServices::class.java)
    }
}
