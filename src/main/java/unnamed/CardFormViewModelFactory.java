/*
 * Supplies CardFormViewModel instances for dependency injection. The factory holds five providers,
 * one per constructor argument of the view model. Each get call pulls a fresh value from every
 * provider and hands them to newInstance, so every call yields a new view model. create and the
 * public constructor are two equivalent ways to build the factory; newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.shoppingCard.CardFormViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardFormViewModelFactory implements Factory<CardFormViewModel> {
  private final Provider<PaymentFormState> cardRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> walletRepositoryProvider;

  /**
   * The parameter order must match both create and newInstance, because get forwards the provided
   * values positionally into the view model constructor.
   */
  public CardFormViewModelFactory(
      Provider<PaymentFormState> cardRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> walletRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public CardFormViewModel get() {
    // Each provider is queried here, at the moment get is called, not when the factory is built,
    // so a provider that yields new objects gives each view model its own instances.
    return newInstance(cardRepositoryProvider.get(), profileManagerProvider.get(), prefsManagerProvider.get(), analyticsManagerProvider.get(), walletRepositoryProvider.get());
  }

  public static CardFormViewModelFactory create(
      Provider<PaymentFormState> cardRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> walletRepositoryProvider) {
    return new CardFormViewModelFactory(cardRepositoryProvider, profileManagerProvider, prefsManagerProvider, analyticsManagerProvider, walletRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without going through any provider.
   */
  public static CardFormViewModel newInstance(PaymentFormState cardRepository,
      ProfileManager profileManager, PrefsManager prefsManager,
      CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase walletRepository) {
    return new CardFormViewModel(cardRepository, profileManager, prefsManager, analyticsManager, walletRepository);
  }
}
