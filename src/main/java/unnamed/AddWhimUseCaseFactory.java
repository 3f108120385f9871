package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import dagger.internal.Factory;

public final class AddWhimUseCaseFactory implements Factory<AddWhimUseCase> {
  private final DependencyProvider<OrderManager> orderManagerProvider;

  public AddWhimUseCaseFactory(DependencyProvider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public AddWhimUseCase get() {
    return provideAddWhimUseCase(orderManagerProvider.get());
  }

  public static AddWhimUseCaseFactory create(DependencyProvider<OrderManager> orderManagerProvider) {
    return new AddWhimUseCaseFactory(orderManagerProvider);
  }

  public static AddWhimUseCase provideAddWhimUseCase(OrderManager orderManager) {
    return new AddWhimUseCase(orderManager);
  }
}
