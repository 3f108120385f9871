package unnamed;

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;

public final class ObserveOrderChangesFactory implements qz2<OrderChangesObserver> {
  private final w48<ObserveOrderChangesUseCase> provider;

  public ObserveOrderChangesFactory(w48<ObserveOrderChangesUseCase> provider) {
    this.provider = provider;
  }

  public static ObserveOrderChangesFactory create(
      w48<ObserveOrderChangesUseCase> provider) {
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
