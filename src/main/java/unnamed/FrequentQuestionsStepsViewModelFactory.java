package unnamed;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names do not match their types (stepsManagerProvider supplies AnalyticsTracker3), so go by
 * the types.
 */
public final class FrequentQuestionsStepsViewModelFactory implements Factory<FrequentQuestionsStepsViewModel> {
  private final Provider<ProviderProduct> repositoryProvider;

  private final Provider<AnalyticsTracker3> stepsManagerProvider;

  public FrequentQuestionsStepsViewModelFactory(Provider<ProviderProduct> repositoryProvider,
      Provider<AnalyticsTracker3> stepsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stepsManagerProvider = stepsManagerProvider;
  }

  @Override
  public FrequentQuestionsStepsViewModel get() {
    // Each call pulls both providers and returns a new view model.
    return newInstance(repositoryProvider.get(), stepsManagerProvider.get());
  }

  public static FrequentQuestionsStepsViewModelFactory create(
      Provider<ProviderProduct> repositoryProvider,
      Provider<AnalyticsTracker3> stepsManagerProvider) {
    return new FrequentQuestionsStepsViewModelFactory(repositoryProvider, stepsManagerProvider);
  }

  public static FrequentQuestionsStepsViewModel newInstance(ProviderProduct repository,
      AnalyticsTracker3 stepsManager) {
    return new FrequentQuestionsStepsViewModel(repository, stepsManager);
  }
}
