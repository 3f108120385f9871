/*
 * Dependency-injection factory that takes a Retrofit instance from its provider on each get and
 * has the module build the shopping card service from it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingCardApiFactory implements Factory<ShoppingCardApi> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShoppingCardApiFactory(RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShoppingCardApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ShoppingCardApiFactory create(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShoppingCardApiFactory(module, retrofitProvider);
  }

  public static ShoppingCardApi provideService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNull makes a null service from the module fail here with NullPointerException, not
    // later at first use.
    return Preconditions.checkNotNull(instance.createShoppingCardServices(retrofit));
  }
}
