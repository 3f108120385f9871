package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory12 implements Factory<CoursesServices> {
  private final RetrofitServices module;

  private final Provider2<Retrofit> retrofitProvider;

  public ApiServiceFactory12(RetrofitServices module,
      Provider2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoursesServices get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static CoursesServices provideApi(RetrofitServices instance, Retrofit retrofit) {
    return ProvisionChecks.checkNotNull(instance.provideCoursesServices(retrofit));
  }

  public static ApiServiceFactory12 create(RetrofitServices module,
      Provider2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory12(module, retrofitProvider);
  }
}
