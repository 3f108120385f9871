package unnamed;

import com.google.gson.Gson;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * get() asks all three providers and builds a new Retrofit on each call. Nothing is cached here.
 */
public final class RetrofitFactory2 implements qz2<Retrofit> {
  private final ClientConfig serviceComponent;

  private final Provider2<String> baseUrlProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<Interceptor> interceptorProvider;

  public RetrofitFactory2(ClientConfig serviceComponent,
      Provider2<String> baseUrlProvider, Provider2<Gson> gsonProvider,
      Provider2<Interceptor> interceptorProvider) {
    this.serviceComponent = serviceComponent;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(serviceComponent, baseUrlProvider.get(), gsonProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactory2 create(ClientConfig serviceComponent,
      Provider2<String> baseUrlProvider, Provider2<Gson> gsonProvider,
      Provider2<Interceptor> interceptorProvider) {
    return new RetrofitFactory2(serviceComponent, baseUrlProvider, gsonProvider, interceptorProvider);
  }

  public static Retrofit provideRetrofit(ClientConfig serviceComponent, String baseUrl,
      Gson gson, Interceptor interceptor) {
    // serviceComponent is dereferenced directly, so a null ClientConfig throws
    // NullPointerException before the result is checked.
    return Preconditions6.checkNotNull(serviceComponent.createRetrofit(baseUrl, gson, interceptor));
  }
}
