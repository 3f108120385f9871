package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements DependencyFactory<EmergencyContactService> {
  private final RetrofitServices networkModule;

  private final Provider2<Retrofit> retrofitProvider;

  public ApiServiceFactory(RetrofitServices networkModule, Provider2<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static EmergencyContactService provideApiService(RetrofitServices instance,
      Retrofit retrofit) {
    // A null result from the module fails here, so a null service never reaches a consumer.
    return Preconditions6.checkNotNullFromProvides(instance.provideEmergencyContactService(retrofit));
  }

  public static ApiServiceFactory create(RetrofitServices networkModule,
      Provider2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(networkModule, retrofitProvider);
  }

  @Override
  public EmergencyContactService get() {
    // Retrofit is fetched from its provider on every call, while the module is fixed at
    // construction.
    return provideApiService(networkModule, retrofitProvider.get());
  }
}
