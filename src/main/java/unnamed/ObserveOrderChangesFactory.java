/*
 * Dagger factory that builds a BaseResumeOrderViewModel from a provider of
 * ObserveOrderChangesUseCase. get asks the provider for a use case on each call and returns a new
 * view model every time.
 */
package unnamed;

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.order.BaseResumeOrderViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserveOrderChangesFactory implements Factory<BaseResumeOrderViewModel> {
  private final Provider<ObserveOrderChangesUseCase> provider;

  public ObserveOrderChangesFactory(Provider<ObserveOrderChangesUseCase> provider) {
    this.provider = provider;
  }

  public static ObserveOrderChangesFactory create(
      Provider<ObserveOrderChangesUseCase> provider) {
    return new ObserveOrderChangesFactory(provider);
  }

  /**
   * Builds the view model directly from a use case already at hand, without going through the
   * provider.
   */
  public static BaseResumeOrderViewModel newInstance(ObserveOrderChangesUseCase useCase) {
    return new BaseResumeOrderViewModel(useCase);
  }

  @Override
  public BaseResumeOrderViewModel get() {
    return newInstance(provider.get());
  }
}
