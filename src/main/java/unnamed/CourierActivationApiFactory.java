/*
 * Builds CourierActivationApi instances for Dagger from an ApiHttpClient, a PrefsManager and a
 * ResourceProvider. Each get call pulls current values from the three providers and constructs a
 * new API object, so this factory caches nothing. Callers can use create to make the factory, or
 * newInstance to build the API without the injection graph.
 */
package unnamed;

import com.valvavan.rennenia.network.api.activation.CourierActivationApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class CourierActivationApiFactory implements Factory<CourierActivationApi> {
  private final Provider<ApiHttpClient> httpClientProvider;

  private final Provider<PrefsManager> apiConfigProvider;

  private final Provider<ResourceProvider> authProvider;

  public CourierActivationApiFactory(Provider<ApiHttpClient> httpClientProvider,
      Provider<PrefsManager> apiConfigProvider, Provider<ResourceProvider> authProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.authProvider = authProvider;
  }

  public static CourierActivationApiFactory create(Provider<ApiHttpClient> httpClientProvider,
      Provider<PrefsManager> apiConfigProvider, Provider<ResourceProvider> authProvider) {
    return new CourierActivationApiFactory(httpClientProvider, apiConfigProvider, authProvider);
  }

  public static CourierActivationApi newInstance(ApiHttpClient httpClient,
      PrefsManager apiConfig, ResourceProvider auth) {
    return new CourierActivationApi(httpClient, apiConfig, auth);
  }

  @Override
  public CourierActivationApi get() {
    // The arguments go in the order that newInstance and the CourierActivationApi constructor
    // expect: client, prefs, resources.
    return newInstance(httpClientProvider.get(), apiConfigProvider.get(), authProvider.get());
  }
}
