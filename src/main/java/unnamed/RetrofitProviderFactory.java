/*
 * Dagger factory for a Retrofit instance. On every get call, it asks its three providers for an
 * OkHttpClient.Builder, a base URL string and a Gson instance, then passes them with the held
 * RetrofitClientFactory module to provideRetrofit. provideRetrofit calls module.createRetrofit and
 * wraps the result in checkNotNullFromProvides, which throws if that result is null.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitProviderFactory implements Factory<Retrofit> {
  private final RetrofitClientFactory module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public RetrofitProviderFactory(RetrofitClientFactory module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<String> baseUrlProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientBuilderProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitProviderFactory create(RetrofitClientFactory module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<String> baseUrlProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new RetrofitProviderFactory(module, clientBuilderProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(RetrofitClientFactory instance,
      OkHttpClient.Builder clientBuilder, String baseUrl, com.google.gson.Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(clientBuilder, baseUrl, gson));
  }
}
