/*
 * Dagger factory for OrderProvider: get pulls a CourierOrderController, a ProfileManager and a
 * HiddenOrdersStore from their providers and constructs a new OrderProvider from them.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierOrderController;
import com.valvavan.rennenia.providers.OrderProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderProviderFactory implements Factory<OrderProvider> {
  private final Provider<CourierOrderController> orderControllerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<HiddenOrdersStore> saveUnsentLinkedListStoreProvider;

  public OrderProviderFactory(Provider<CourierOrderController> orderControllerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<HiddenOrdersStore> saveUnsentLinkedListStoreProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.saveUnsentLinkedListStoreProvider = saveUnsentLinkedListStoreProvider;
  }

  @Override
  public OrderProvider get() {
    // The providers are resolved on every call and nothing is cached here, so each get builds a
    // fresh OrderProvider; whether the dependencies themselves are shared depends on their
    // providers.
    return newInstance(orderControllerProvider.get(), profileManagerProvider.get(), saveUnsentLinkedListStoreProvider.get());
  }

  /**
   * create wraps the three providers, while newInstance builds directly from instances the caller
   * already holds.
   */
  public static OrderProviderFactory create(Provider<CourierOrderController> orderControllerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<HiddenOrdersStore> saveUnsentLinkedListStoreProvider) {
    return new OrderProviderFactory(orderControllerProvider, profileManagerProvider, saveUnsentLinkedListStoreProvider);
  }

  public static OrderProvider newInstance(CourierOrderController orderController,
      ProfileManager profileManager, HiddenOrdersStore saveUnsentLinkedListStore) {
    return new OrderProvider(orderController, profileManager, saveUnsentLinkedListStore);
  }
}
