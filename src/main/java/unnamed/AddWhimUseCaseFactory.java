/*
 * Dagger factory that builds an AddWhimUseCase from an OrderManager supplied through a Provider.
 * get asks the provider at call time and passes the result to the static provideAddWhimUseCase,
 * which can also be called directly with an OrderManager.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddWhimUseCaseFactory implements Factory<AddWhimUseCase> {
  private final Provider<OrderManager> orderManagerProvider;

  public AddWhimUseCaseFactory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public AddWhimUseCase get() {
    // Each call asks the provider again and builds a new use case, so no instance is cached here.
    return provideAddWhimUseCase(orderManagerProvider.get());
  }

  public static AddWhimUseCaseFactory create(Provider<OrderManager> orderManagerProvider) {
    return new AddWhimUseCaseFactory(orderManagerProvider);
  }

  public static AddWhimUseCase provideAddWhimUseCase(OrderManager orderManager) {
    return new AddWhimUseCase(orderManager);
  }
}
