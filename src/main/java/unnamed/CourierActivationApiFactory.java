package unnamed;

import com.valvavan.rennenia.network.api.activation.CourierActivationApi;

public final  class CourierActivationApiFactory implements qz2<CourierActivationApi> {
  private final w48<ApiHttpClient> httpClientProvider;

  private final w48<PrefsManager2> apiConfigProvider;

  private final w48<ResourceProvider3> authProvider;

  public CourierActivationApiFactory(w48<ApiHttpClient> httpClientProvider,
      w48<PrefsManager2> apiConfigProvider, w48<ResourceProvider3> authProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.authProvider = authProvider;
  }

  public static CourierActivationApiFactory create(w48<ApiHttpClient> httpClientProvider,
      w48<PrefsManager2> apiConfigProvider, w48<ResourceProvider3> authProvider) {
    return new CourierActivationApiFactory(httpClientProvider, apiConfigProvider, authProvider);
  }

  public static CourierActivationApi newInstance(ApiHttpClient httpClient,
      PrefsManager2 apiConfig, ResourceProvider3 auth) {
    return new CourierActivationApi(httpClient, apiConfig, auth);
  }

  @Override
  public CourierActivationApi get() {
    return newInstance(httpClientProvider.get(), apiConfigProvider.get(), authProvider.get());
  }
}
