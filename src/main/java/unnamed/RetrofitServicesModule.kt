/*
 * Builds typed HTTP clients from a supplied Retrofit instance, with one method per service
 * interface, each calling retrofit.create with that interface's class. The class holds no state,
 * so each call returns a new proxy that uses the passed Retrofit's base URL, converters and HTTP
 * client, and the methods may be called in any order.
 */
package unnamed

import retrofit2.Retrofit

class RetrofitServicesModule {
    /**
     * retrofit.create throws IllegalArgumentException if the class is not an interface; errors in
     * a method's request annotations surface when that method is first called, unless the Retrofit
     * validates eagerly.
     */
    fun createBundleServices(retrofit: Retrofit): BundleServices =
        retrofit.create(BundleServices::class.java)

    fun createCourierAuthenticationServices(retrofit: Retrofit): AuthenticationServices =
        retrofit.create(AuthenticationServices::class.java)

    fun createHeatMapService(retrofit: Retrofit): HeatmapApi =
        retrofit.create(HeatmapApi::class.java)

    /**
     * Returns the same HeatmapApi type as createHeatMapService, so both give equivalent clients
     * for one Retrofit.
     */
    fun createHotSpotsServices(retrofit: Retrofit): HeatmapApi =
        retrofit.create(HeatmapApi::class.java)

    fun createIncentivesService(retrofit: Retrofit): IncentivesApi =
        retrofit.create(IncentivesApi::class.java)

    fun createPaymentServices(retrofit: Retrofit): StorekeeperEarningsApi =
        retrofit.create(StorekeeperEarningsApi::class.java)

    fun createProfileMicroService(retrofit: Retrofit): ProfileMicroService =
        retrofit.create(ProfileMicroService::class.java)

    fun createProfileServices(retrofit: Retrofit): ProfileServices =
        retrofit.create(ProfileServices::class.java)

    fun createValvavanBagsServices(retrofit: Retrofit): BagsApi =
        retrofit.create(BagsApi::class.java)

    fun createRegistryServices(retrofit: Retrofit): RegistryServices =
        retrofit.create(RegistryServices::class.java)

    fun createRegistryOAuthServices(retrofit: Retrofit): RegistryApi =
        retrofit.create(RegistryApi::class.java)

    fun createRegistryRegistrationServices(retrofit: Retrofit): RegistrationApi =
        retrofit.create(RegistrationApi::class.java)

    fun createScanQRServices(retrofit: Retrofit): ShopperBillService =
        retrofit.create(ShopperBillService::class.java)

    fun createScannerServices(retrofit: Retrofit): ScannerServices =
        retrofit.create(ScannerServices::class.java)

    fun createSeekerServices(retrofit: Retrofit): SeekerServices =
        retrofit.create(SeekerServices::class.java)

    fun createShoppingCardServices(retrofit: Retrofit): ShoppingCardApi =
        retrofit.create(ShoppingCardApi::class.java)
}
