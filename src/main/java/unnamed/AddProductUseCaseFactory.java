/*
 * Dagger factory for AddProductUseCase: get takes an OrderManager from the stored provider on each
 * call and passes it to newInstance, so every call builds a new use case object.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddProductUseCaseFactory implements Factory<AddProductUseCase> {
  private final Provider<OrderManager> mProvider;
  
  public AddProductUseCaseFactory(Provider<OrderManager> provider) { this.mProvider = provider; }
  
  public static AddProductUseCaseFactory create(Provider<OrderManager> provider) { return new AddProductUseCaseFactory(provider); }
  
  public static AddProductUseCase newInstance(OrderManager orderManager) { return new AddProductUseCase(orderManager); }
  
  @Override
  public AddProductUseCase get() { return newInstance(this.mProvider.get()); }
}
