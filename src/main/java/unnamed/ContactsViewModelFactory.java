/*
 * Dagger factory for the contacts view model: it holds five providers and, on each get, pulls one
 * value from each and passes them in a fixed order to the view model constructor. The static
 * create builds the factory from providers, and newInstance builds the view model from ready
 * values.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsViewModelFactory implements Factory<ContactsViewModel> {
  private final Provider<ReferralRepository> userProvider;

  private final Provider<ResourceProvider> storeProvider;

  private final Provider<ContactsLoaderCallbacks> contactProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> trackerProvider;

  public ContactsViewModelFactory(Provider<ReferralRepository> userProvider,
      Provider<ResourceProvider> storeProvider,
      Provider<ContactsLoaderCallbacks> contactProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> trackerProvider) {
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.contactProvider = contactProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Nothing is cached here, so two get calls build two view models; whether their dependencies
    // are shared depends on the providers.
    return newInstance(userProvider.get(), storeProvider.get(), contactProvider.get(), analyticsManagerProvider.get(), trackerProvider.get());
  }

  public static ContactsViewModelFactory create(Provider<ReferralRepository> userProvider,
      Provider<ResourceProvider> storeProvider,
      Provider<ContactsLoaderCallbacks> contactProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> trackerProvider) {
    return new ContactsViewModelFactory(userProvider, storeProvider, contactProvider, analyticsManagerProvider, trackerProvider);
  }

  public static ContactsViewModel newInstance(ReferralRepository user,
      ResourceProvider store, ContactsLoaderCallbacks contact,
      CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase tracker) {
    // Argument order must match the view model constructor: repository, resource provider, loader
    // callbacks, analytics manager, then the order use case.
    return new ContactsViewModel(user, store, contact, analyticsManager, tracker);
  }
}
