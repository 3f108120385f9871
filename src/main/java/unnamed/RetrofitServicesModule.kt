package unnamed

import retrofit2.Retrofit

/**
 * Each factory binds one service interface to the given Retrofit, so its base URL, client and
 * converters come from that instance. Retrofit.create throws IllegalArgumentException if the class
 * is not an interface, and a new proxy is built on every call. Callers that need one shared
 * instance must keep the result themselves.
 */
class RetrofitServicesModule : BaseModule() {
    fun createBundleServices(retrofit: Retrofit): BundleServices =
        retrofit.create(BundleServices::class.java)

    fun createCourierAuthenticationServices(retrofit: Retrofit): CourierAuthenticationServices =
        retrofit.create(CourierAuthenticationServices::class.java)

    fun createHeatMapService(retrofit: Retrofit): IHeatMapService =
        retrofit.create(IHeatMapService::class.java)

    fun createHotSpotsServices(retrofit: Retrofit): HotSpotsServices =
        retrofit.create(HotSpotsServices::class.java)

    fun createIncentivesService(retrofit: Retrofit): IncentivesService =
        retrofit.create(IncentivesService::class.java)

    fun createPaymentServices(retrofit: Retrofit): PaymentServices =
        retrofit.create(PaymentServices::class.java)

    fun createProfileMicroService(retrofit: Retrofit): ProfileMicroService =
        retrofit.create(ProfileMicroService::class.java)

    fun createProfileServices(retrofit: Retrofit): ProfileServices =
        retrofit.create(ProfileServices::class.java)

    fun createValvavanBagsServices(retrofit: Retrofit): ValvavanBagsServices =
        retrofit.create(ValvavanBagsServices::class.java)

    fun createRegistryServices(retrofit: Retrofit): RegistryServices =
        retrofit.create(RegistryServices::class.java)

    fun createRegistryOAuthServices(retrofit: Retrofit): RegistryOAuthServices =
        retrofit.create(RegistryOAuthServices::class.java)

    fun createRegistryRegistrationServices(retrofit: Retrofit): RegistryRegistrationServices =
        retrofit.create(RegistryRegistrationServices::class.java)

    fun createScanQRServices(retrofit: Retrofit): ScanQRServices =
        retrofit.create(ScanQRServices::class.java)

    fun createScannerServices(retrofit: Retrofit): ScannerServices =
        retrofit.create(ScannerServices::class.java)

    fun createSeekerServices(retrofit: Retrofit): SeekerServices =
        retrofit.create(SeekerServices::class.java)

    fun createShoppingCardServices(retrofit: Retrofit): ShoppingCardServices =
        retrofit.create(ShoppingCardServices::class.java)
}
