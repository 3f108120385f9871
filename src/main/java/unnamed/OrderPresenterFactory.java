/*
 * Dagger factory that builds a new ChatRepository from the HelpCenterApi its provider supplies.
 * get() queries the provider on every call, newInstance skips the provider and create only wraps
 * it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<ChatRepository> {

  private final Provider<HelpCenterApi> providerProvider;

  public OrderPresenterFactory(Provider<HelpCenterApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(providerProvider.get());
  }

  public static OrderPresenterFactory create(Provider<HelpCenterApi> providerProvider) {
    return new OrderPresenterFactory(providerProvider);
  }

  public static ChatRepository newInstance(HelpCenterApi provider) {
    return new ChatRepository(provider);
  }
}
