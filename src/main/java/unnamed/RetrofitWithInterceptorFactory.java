/*
 * Dagger factory that produces a Retrofit instance by handing a base URL, a Gson and an
 * Interceptor, each read from its provider, to
 * RetrofitClientFactory.createRetrofitWithInterceptor. get reads all three providers on every
 * call, so each call asks the client factory again. Preconditions.checkNotNull turns a null result
 * into a NullPointerException rather than returning null.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitWithInterceptorFactory implements Factory<Retrofit> {
  /**
   * Held as an instance, not a Provider, so the same RetrofitClientFactory serves every get call.
   */
  private final RetrofitClientFactory serviceComponent;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> interceptorProvider;

  public RetrofitWithInterceptorFactory(RetrofitClientFactory serviceComponent,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<Interceptor> interceptorProvider) {
    this.serviceComponent = serviceComponent;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(serviceComponent, baseUrlProvider.get(), gsonProvider.get(), interceptorProvider.get());
  }

  /**
   * Only stores the four arguments; no provider is read until get runs.
   */
  public static RetrofitWithInterceptorFactory create(RetrofitClientFactory serviceComponent,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<Interceptor> interceptorProvider) {
    return new RetrofitWithInterceptorFactory(serviceComponent, baseUrlProvider, gsonProvider, interceptorProvider);
  }

  public static Retrofit provideRetrofit(RetrofitClientFactory serviceComponent, String baseUrl,
      Gson gson, Interceptor interceptor) {
    // serviceComponent is dereferenced directly, so a null RetrofitClientFactory throws
    // NullPointerException before the result is checked.
    return Preconditions.checkNotNull(serviceComponent.createRetrofitWithInterceptor(baseUrl, gson, interceptor));
  }
}
