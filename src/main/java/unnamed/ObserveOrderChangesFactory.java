package unnamed;

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserveOrderChangesFactory implements Factory<OrderChangesObserver> {
  private final Provider<ObserveOrderChangesUseCase> provider;

  public ObserveOrderChangesFactory(Provider<ObserveOrderChangesUseCase> provider) {
    this.provider = provider;
  }

  public static ObserveOrderChangesFactory create(
      Provider<ObserveOrderChangesUseCase> provider) {
    return new ObserveOrderChangesFactory(provider);
  }

  public static OrderChangesObserver newInstance(ObserveOrderChangesUseCase useCase) {
    return new OrderChangesObserver(useCase);
  }

  @Override
  public OrderChangesObserver get() {
    return newInstance(provider.get());
  }
}
