/*
 * Dagger factory that builds a StorePickupInstructionsViewModel from an
 * ObserveOrderChangesUseCase, a ValvavanAnalyticsManager and a NotifyNewOrderUseCase. Each get
 * asks all three providers for an instance and hands them to newInstance, which calls the view
 * model constructor. The static create and newInstance methods let generated code build the
 * factory, or the view model, without going through get.
 */
package unnamed;

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.order.StorePickupInstructionsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorePickupInstructionsViewModelFactory implements Factory<StorePickupInstructionsViewModel> {
  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  private final Provider<ValvavanAnalyticsManager> secondaryProvider;

  private final Provider<NotifyNewOrderUseCase> tertiaryProvider;

  public StorePickupInstructionsViewModelFactory(
      final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      final Provider<ValvavanAnalyticsManager> secondaryProvider,
      final Provider<NotifyNewOrderUseCase> tertiaryProvider) {
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
  }

  public static StorePickupInstructionsViewModelFactory create(
      final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      final Provider<ValvavanAnalyticsManager> secondaryProvider,
      final Provider<NotifyNewOrderUseCase> tertiaryProvider) {
    return new StorePickupInstructionsViewModelFactory(observeOrderChangesUseCaseProvider,
        secondaryProvider, tertiaryProvider);
  }

  public static StorePickupInstructionsViewModel newInstance(
      final ObserveOrderChangesUseCase observeOrderChangesUseCase,
      final ValvavanAnalyticsManager secondary, final NotifyNewOrderUseCase tertiary) {
    // The argument order must match the view model constructor's parameter order.
    return new StorePickupInstructionsViewModel(observeOrderChangesUseCase, secondary, tertiary);
  }

  @Override
  public StorePickupInstructionsViewModel get() {
    // The providers are read on every call, in constructor order, and a new view model is built
    // each time.
    return newInstance(observeOrderChangesUseCaseProvider.get(), secondaryProvider.get(), tertiaryProvider.get());
  }
}
