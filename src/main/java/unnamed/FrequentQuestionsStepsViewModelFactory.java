/*
 * Dagger factory that builds a FrequentQuestionsStepsViewModel from a ProviderProduct and a
 * ValvavanAnalyticsManager, fetching both from their providers on every get().
 */
package unnamed;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names do not match their types (stepsManagerProvider supplies ValvavanAnalyticsManager), so go by
 * the types.
 */
public final class FrequentQuestionsStepsViewModelFactory implements Factory<FrequentQuestionsStepsViewModel> {
  private final Provider<ProviderProduct> repositoryProvider;

  private final Provider<ValvavanAnalyticsManager> stepsManagerProvider;

  public FrequentQuestionsStepsViewModelFactory(Provider<ProviderProduct> repositoryProvider,
      Provider<ValvavanAnalyticsManager> stepsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stepsManagerProvider = stepsManagerProvider;
  }

  @Override
  public FrequentQuestionsStepsViewModel get() {
    // Constructs a fresh view model per call; the factory keeps no instance.
    return newInstance(repositoryProvider.get(), stepsManagerProvider.get());
  }

  public static FrequentQuestionsStepsViewModelFactory create(
      Provider<ProviderProduct> repositoryProvider,
      Provider<ValvavanAnalyticsManager> stepsManagerProvider) {
    // Stores the providers only; neither is queried until get().
    return new FrequentQuestionsStepsViewModelFactory(repositoryProvider, stepsManagerProvider);
  }

  public static FrequentQuestionsStepsViewModel newInstance(ProviderProduct repository,
      ValvavanAnalyticsManager stepsManager) {
    // Direct construction path for callers that already hold both dependencies.
    return new FrequentQuestionsStepsViewModel(repository, stepsManager);
  }
}
