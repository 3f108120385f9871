package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;

public final class AddProductUseCaseFactory implements qz2<AddProductUseCase> {
  private final Provider2<OrderManager> mProvider;
  
  public AddProductUseCaseFactory(Provider2<OrderManager> provider) { this.mProvider = provider; }
  
  public static AddProductUseCaseFactory create(Provider2<OrderManager> provider) { return new AddProductUseCaseFactory(provider); }
  
  /**
   * This builds the use case directly, without going through a provider.
   */
  public static AddProductUseCase newInstance(OrderManager orderManager) { return new AddProductUseCase(orderManager); }
  
  @Override
  public AddProductUseCase get() { return newInstance(this.mProvider.get()); }
}
