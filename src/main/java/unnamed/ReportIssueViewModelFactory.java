/*
 * Dagger factory that builds a ReportIssueViewModel from four injected Providers. create() only
 * stores the providers. Each get() asks every provider again and passes the results to
 * newInstance, so the scoping of those dependencies, not this class, decides whether instances are
 * shared between view models.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.reportissue.ReportIssueViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportIssueViewModelFactory implements Factory<ReportIssueViewModel> {
  private final Provider<ResourceProvider> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<OperationsRepository> analyticsProvider;

  private final Provider<PrefsManager> schedulerProvider;

  public ReportIssueViewModelFactory(Provider<ResourceProvider> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<OperationsRepository> analyticsProvider,
      Provider<PrefsManager> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportIssueViewModel get() {
    // Provider results must be passed in the constructor's order: ResourceProvider,
    // ProfileManager, OperationsRepository, PrefsManager.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static ReportIssueViewModelFactory create(Provider<ResourceProvider> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<OperationsRepository> analyticsProvider,
      Provider<PrefsManager> schedulerProvider) {
    return new ReportIssueViewModelFactory(repositoryProvider, profileManagerProvider, analyticsProvider, schedulerProvider);
  }

  public static ReportIssueViewModel newInstance(ResourceProvider repository,
      ProfileManager profileManager, OperationsRepository analytics, PrefsManager scheduler) {
    // The static form lets callers build the view model from ready instances without going through
    // providers.
    return new ReportIssueViewModel(repository, profileManager, analytics, scheduler);
  }
}
