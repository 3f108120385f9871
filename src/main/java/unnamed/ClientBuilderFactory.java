/*
 * Dagger factory that supplies an OkHttpClient.Builder: each get() asks the provider for an
 * Interceptor and passes it, with the stored RetrofitClientFactory, to createClientBuilder.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Interceptor> interceptorProvider;
  
  private final RetrofitClientFactory clientFactory;
  
  public ClientBuilderFactory(RetrofitClientFactory paramRetrofitClientFactory, Provider<Interceptor> paramProvider) {
    this.clientFactory = paramRetrofitClientFactory;
    this.interceptorProvider = paramProvider;
  }
  
  public static ClientBuilderFactory create(RetrofitClientFactory paramRetrofitClientFactory, Provider<Interceptor> paramProvider) {
    return new ClientBuilderFactory(paramRetrofitClientFactory, paramProvider);
  }
  
  /**
   * Static so that generated component code can call it without a factory instance; checkNotNull
   * throws NullPointerException if createClientBuilder returns null.
   */
  public static OkHttpClient.Builder provideClientBuilder(RetrofitClientFactory paramRetrofitClientFactory, Interceptor paramInterceptor) {
    return Preconditions.checkNotNull(paramRetrofitClientFactory.createClientBuilder(paramInterceptor));
  }
  
  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder(this.clientFactory, this.interceptorProvider.get());
  }
}
