/*
 * Dagger factory that produces an OkHttp Interceptor by calling the module's
 * createHeaderInterceptor with seven dependencies. Each get() pulls every dependency fresh from
 * its provider in the order provideInterceptor expects, and the result is checked for null before
 * it is returned. The static create and provideInterceptor let generated components build the
 * factory or call the module directly without a Provider.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InterceptorFactory implements Factory<Interceptor> {
  /**
   * Module instance whose createHeaderInterceptor performs the actual construction.
   */
  private final RetrofitClientFactory module;

  private final Provider<PrefsManager> courierProvider;

  private final Provider<Headers> headersProvider;

  private final Provider<DeviceInfoProvider> analyticsProvider;

  private final Provider<AntiFraudCipher> authProvider;

  /**
   * This field and the next share the SettingsPreferenceKey type; only their position in the
   * constructor and in provideInterceptor tells them apart.
   */
  private final Provider<SettingsPreferenceKey> ioDispatcherProvider;

  private final Provider<SettingsPreferenceKey> mainDispatcherProvider;

  private final Provider<BuildFlavorTypeManager> tokenProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public InterceptorFactory(RetrofitClientFactory module,
      Provider<PrefsManager> courierProvider, Provider<Headers> headersProvider,
      Provider<DeviceInfoProvider> analyticsProvider, Provider<AntiFraudCipher> authProvider,
      Provider<SettingsPreferenceKey> ioDispatcherProvider,
      Provider<SettingsPreferenceKey> mainDispatcherProvider, Provider<BuildFlavorTypeManager> tokenProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.headersProvider = headersProvider;
    this.analyticsProvider = analyticsProvider;
    this.authProvider = authProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.tokenProvider = tokenProvider;
  }

  public static InterceptorFactory create(RetrofitClientFactory module,
      Provider<PrefsManager> courierProvider, Provider<Headers> headersProvider,
      Provider<DeviceInfoProvider> analyticsProvider, Provider<AntiFraudCipher> authProvider,
      Provider<SettingsPreferenceKey> ioDispatcherProvider,
      Provider<SettingsPreferenceKey> mainDispatcherProvider, Provider<BuildFlavorTypeManager> tokenProvider) {
    return new InterceptorFactory(module, courierProvider, headersProvider, analyticsProvider, authProvider, ioDispatcherProvider, mainDispatcherProvider, tokenProvider);
  }

  public static Interceptor provideInterceptor(RetrofitClientFactory instance,
      PrefsManager courier, Headers headers, DeviceInfoProvider analyticsUtils,
      AntiFraudCipher auth, SettingsPreferenceKey ioDispatcher, SettingsPreferenceKey mainDispatcher,
      BuildFlavorTypeManager tokenManager) {
    // A null interceptor from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createHeaderInterceptor(courier, headers, analyticsUtils, auth, ioDispatcher, mainDispatcher, tokenManager));
  }

  @Override
  public Interceptor get() {
    // Arguments must follow the parameter order of provideInterceptor. The two SettingsPreferenceKey
    // providers share a type, so swapping them would still compile.
    return provideInterceptor(module, courierProvider.get(), headersProvider.get(), analyticsProvider.get(), authProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), tokenProvider.get());
  }
}
