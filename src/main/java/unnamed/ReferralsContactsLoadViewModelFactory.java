/*
 * Dagger factory that builds a ReferralsContactsLoadViewModel from seven providers. get asks each
 * provider for a value on every call and forwards the values to newInstance, which calls the view
 * model constructor directly. create and the public constructor only store the providers. Nothing
 * is cached here, so any sharing of instances depends on the providers passed in.
 */
package unnamed;

import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics;
import com.valvavan.rennenia.referrals.viewModels.ReferralsContactsLoadViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Arguments are positional. The types must stay in this order: ContactsLoaderCallbacks,
 * ReferralsRepository, CopiesProvider, SyncContactMapper, PrefsManager, ReferralsAnalytics,
 * SyncedContactsManager. This matches the ReferralsContactsLoadViewModel constructor.
 */
public final class ReferralsContactsLoadViewModelFactory implements Factory<ReferralsContactsLoadViewModel> {
  /**
   * Field names do not describe what they supply. repositoryProvider yields
   * ContactsLoaderCallbacks, contactsProvider ReferralsRepository, phoneProvider CopiesProvider,
   * inviteProvider SyncContactMapper, sessionProvider PrefsManager, analyticsProvider
   * ReferralsAnalytics and featureFlagProvider SyncedContactsManager. Go by the type when
   * rewiring.
   */
  private final Provider<ContactsLoaderCallbacks> repositoryProvider;

  private final Provider<ReferralsRepository> contactsProvider;

  private final Provider<CopiesProvider> phoneProvider;

  private final Provider<SyncContactMapper> inviteProvider;

  private final Provider<PrefsManager> sessionProvider;

  private final Provider<ReferralsAnalytics> analyticsProvider;

  private final Provider<SyncedContactsManager> featureFlagProvider;

  public ReferralsContactsLoadViewModelFactory(
      Provider<ContactsLoaderCallbacks> repositoryProvider,
      Provider<ReferralsRepository> contactsProvider,
      Provider<CopiesProvider> phoneProvider,
      Provider<SyncContactMapper> inviteProvider,
      Provider<PrefsManager> sessionProvider,
      Provider<ReferralsAnalytics> analyticsProvider,
      Provider<SyncedContactsManager> featureFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactsProvider = contactsProvider;
    this.phoneProvider = phoneProvider;
    this.inviteProvider = inviteProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ReferralsContactsLoadViewModel get() {
    // Calls each provider once per get, left to right, so a provider that creates objects yields
    // new ones each time.
    return newInstance(repositoryProvider.get(), contactsProvider.get(), phoneProvider.get(), inviteProvider.get(), sessionProvider.get(), analyticsProvider.get(), featureFlagProvider.get());
  }

  public static ReferralsContactsLoadViewModelFactory create(
      Provider<ContactsLoaderCallbacks> repositoryProvider,
      Provider<ReferralsRepository> contactsProvider,
      Provider<CopiesProvider> phoneProvider,
      Provider<SyncContactMapper> inviteProvider,
      Provider<PrefsManager> sessionProvider,
      Provider<ReferralsAnalytics> analyticsProvider,
      Provider<SyncedContactsManager> featureFlagProvider) {
    return new ReferralsContactsLoadViewModelFactory(repositoryProvider, contactsProvider, phoneProvider, inviteProvider, sessionProvider, analyticsProvider, featureFlagProvider);
  }

  /**
   * Usable without providers when the seven dependencies are already at hand. It adds no checks,
   * so null arguments reach the constructor unchanged.
   */
  public static ReferralsContactsLoadViewModel newInstance(ContactsLoaderCallbacks repository,
      ReferralsRepository contacts, CopiesProvider phone, SyncContactMapper invite,
      PrefsManager session, ReferralsAnalytics analytics, SyncedContactsManager featureFlag) {
    return new ReferralsContactsLoadViewModel(repository, contacts, phone, invite, session, analytics, featureFlag);
  }
}
