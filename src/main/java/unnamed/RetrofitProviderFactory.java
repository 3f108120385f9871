package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The module is held directly rather than through a provider, so every get() uses the same module.
 * The three providers are asked again on each call.
 */
public final class RetrofitProviderFactory implements qz2<Retrofit> {
  private final RetrofitClientFactory module;

  private final w48<OkHttpClient.Builder> clientBuilderProvider;

  private final w48<String> baseUrlProvider;

  private final w48<com.google.gson.a> gsonProvider;

  public RetrofitProviderFactory(RetrofitClientFactory module,
      w48<OkHttpClient.Builder> clientBuilderProvider, w48<String> baseUrlProvider,
      w48<com.google.gson.a> gsonProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit from freshly provided client builder, base URL and Gson.
    return provideRetrofit(module, clientBuilderProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitProviderFactory create(RetrofitClientFactory module,
      w48<OkHttpClient.Builder> clientBuilderProvider, w48<String> baseUrlProvider,
      w48<com.google.gson.a> gsonProvider) {
    return new RetrofitProviderFactory(module, clientBuilderProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(RetrofitClientFactory instance,
      OkHttpClient.Builder clientBuilder, String baseUrl, com.google.gson.a gson) {
    return kv7.f(instance.createRetrofit(clientBuilder, baseUrl, gson));
  }
}
