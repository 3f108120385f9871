/*
 * Turns one Retrofit instance into typed API clients: each method passes an interface class to
 * Retrofit.create and returns the generated implementation. The class holds no state, so the
 * methods can be called in any order and any number of times. Each call asks Retrofit for a fresh
 * implementation, while base URL, converters and call adapters all come from the Retrofit that is
 * passed in.
 */
package unnamed

import retrofit2.Retrofit

/**
 * Every provider has the same one-line shape, so adding a service means adding one more line of
 * this form with its interface class.
 */
class RetrofitServices {
  fun provideEmergencyContactService(retrofit: Retrofit) : EmergencyContactService = retrofit.create(EmergencyContactService::class.java)
  fun provideApplicationServices(retrofit: Retrofit): ApplicationServices = retrofit.create(ApplicationServices::class.java)
  /**
   * Three different auth interfaces come from here: AuthenticationServices, AuthApiService for phone validation,
   * and RefreshTokenService. Pick the method by its return type.
   */
  fun provideAuthenticationServices(retrofit: Retrofit): AuthenticationServices = retrofit.create(AuthenticationServices::class.java)
  /**
   * ProductApi here and PickingApi from provideProductServices are separate interfaces despite
   * their similar method names.
   */
  fun provideCommonProductServices(retrofit: Retrofit) : ProductApi = retrofit.create(ProductApi::class.java)
  fun provideCoursesServices(retrofit: Retrofit) : CoursesServices = retrofit.create(CoursesServices::class.java)
  fun provideDailyGoalService(retrofit: Retrofit): StorekeeperGoalApi = retrofit.create(StorekeeperGoalApi::class.java)
  /**
   * Returns KitInformationApi; the method name and the interface name differ, so search by return
   * type.
   */
  fun provideECommerceService(retrofit: Retrofit): KitInformationApi = retrofit.create(KitInformationApi::class.java)
  fun provideHelpCenterServices(retrofit: Retrofit): HelpCenterApi = retrofit.create(HelpCenterApi::class.java)
  /**
   * The method name differs from the interface it returns, and callers that need ApiService use
   * this one.
   */
  fun provideInformationCardsServices(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
  fun provideNotificationServices(retrofit: Retrofit): NotificationServices = retrofit.create(NotificationServices::class.java)
  /**
   * OrdersApi and OrderMicroService are distinct interfaces. Each has its own method.
   */
  fun provideOrderServices(retrofit: Retrofit): OrdersApi = retrofit.create(OrdersApi::class.java)
  fun provideOrderMicroServices(retrofit: Retrofit): OrderMicroService = retrofit.create(OrderMicroService::class.java)
  fun providePaylessServices(retrofit: Retrofit): PaylessApi = retrofit.create(PaylessApi::class.java)
  fun providePerformanceServices(retrofit: Retrofit) : MetricsApi = retrofit.create(MetricsApi::class.java)
  fun provideProductServices(retrofit: Retrofit) : PickingApi = retrofit.create(PickingApi::class.java)
  fun provideReferralServices(retrofit: Retrofit) : ReferralServices = retrofit.create(ReferralServices::class.java)
  fun provideRoutesServices(retrofit: Retrofit): RouteRejectionApi = retrofit.create(RouteRejectionApi::class.java)
  fun provideSkillsServices(retrofit: Retrofit): SkillsApi = retrofit.create(SkillsApi::class.java)
  fun provideSlotsService(retrofit: Retrofit): SlotsService = retrofit.create(SlotsService::class.java)
  fun provideFraudPreventionService(retrofit: Retrofit): FraudPreventionService = retrofit.create(FraudPreventionService::class.java)
  /**
   * Phone validation calls come from AuthApiService, which only this method builds.
   */
  fun providePhoneValidationServices(retrofit: Retrofit): AuthApiService = retrofit.create(AuthApiService::class.java)
  fun providePollServices(retrofit: Retrofit): PollServices = retrofit.create(PollServices::class.java)
  fun provideRatingMicroServices(retrofit: Retrofit): RatingMicroServices = retrofit.create(RatingMicroServices::class.java)
  fun provideCustomNotificationServices(retrofit: Retrofit) : CustomNotificationServices = retrofit.create(CustomNotificationServices::class.java)
  fun provideValvavanReferralServices(retrofit: Retrofit): ValvavanReferralServices = retrofit.create(ValvavanReferralServices::class.java)
  /**
   * Token refresh calls come from RefreshTokenService, which only this method builds; its name
   * does not match the returned type.
   */
  fun provideAuthenticatorServices(retrofit: Retrofit): RefreshTokenService = retrofit.create(RefreshTokenService::class.java)
}
