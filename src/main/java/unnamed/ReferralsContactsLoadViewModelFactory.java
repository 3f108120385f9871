package unnamed;

import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics;
import com.valvavan.rennenia.referrals.viewModels.ReferralsContactsLoadViewModel;

/**
 * Arguments are positional. The types must stay in this order: ContactsLoaderCallbacks,
 * ReferralsRepository, AnalyticsTracker, SyncContactMapper, PrefsManager2, ReferralsAnalytics,
 * SyncedContactsManager. This matches the ReferralsContactsLoadViewModel constructor.
 */
public final class ReferralsContactsLoadViewModelFactory implements qz2<ReferralsContactsLoadViewModel> {
  private final w48<ContactsLoaderCallbacks> repositoryProvider;

  private final w48<ReferralsRepository> contactsProvider;

  private final w48<AnalyticsTracker> phoneProvider;

  private final w48<SyncContactMapper> inviteProvider;

  private final w48<PrefsManager2> sessionProvider;

  private final w48<ReferralsAnalytics> analyticsProvider;

  private final w48<SyncedContactsManager> featureFlagProvider;

  public ReferralsContactsLoadViewModelFactory(
      w48<ContactsLoaderCallbacks> repositoryProvider,
      w48<ReferralsRepository> contactsProvider,
      w48<AnalyticsTracker> phoneProvider,
      w48<SyncContactMapper> inviteProvider,
      w48<PrefsManager2> sessionProvider,
      w48<ReferralsAnalytics> analyticsProvider,
      w48<SyncedContactsManager> featureFlagProvider) {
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
    // Each call asks all seven providers again and returns a new view model. Nothing is cached.
    return newInstance(repositoryProvider.get(), contactsProvider.get(), phoneProvider.get(), inviteProvider.get(), sessionProvider.get(), analyticsProvider.get(), featureFlagProvider.get());
  }

  public static ReferralsContactsLoadViewModelFactory create(
      w48<ContactsLoaderCallbacks> repositoryProvider,
      w48<ReferralsRepository> contactsProvider,
      w48<AnalyticsTracker> phoneProvider,
      w48<SyncContactMapper> inviteProvider,
      w48<PrefsManager2> sessionProvider,
      w48<ReferralsAnalytics> analyticsProvider,
      w48<SyncedContactsManager> featureFlagProvider) {
    return new ReferralsContactsLoadViewModelFactory(repositoryProvider, contactsProvider, phoneProvider, inviteProvider, sessionProvider, analyticsProvider, featureFlagProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without providers.
   */
  public static ReferralsContactsLoadViewModel newInstance(ContactsLoaderCallbacks repository,
      ReferralsRepository contacts, AnalyticsTracker phone, SyncContactMapper invite,
      PrefsManager2 session, ReferralsAnalytics analytics, SyncedContactsManager featureFlag) {
    return new ReferralsContactsLoadViewModel(repository, contacts, phone, invite, session, analytics, featureFlag);
  }
}
