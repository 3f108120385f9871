/*
 * Supplies TooltipUserProductSuggestedUseCase instances built from a ValvavanAnalyticsManager
 * provider. The factory only stores the provider; each get call fetches a manager and passes it to
 * newInstance, so every call returns a new use case. create and the constructor produce equivalent
 * factories.
 */
package unnamed;

import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TooltipUseCaseFactory implements Factory<TooltipUserProductSuggestedUseCase> {
  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  public TooltipUseCaseFactory(Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TooltipUserProductSuggestedUseCase get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static TooltipUseCaseFactory create(
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    return new TooltipUseCaseFactory(analyticsTrackerProvider);
  }

  /**
   * Builds the use case directly from an analytics manager already at hand, bypassing the
   * provider.
   */
  public static TooltipUserProductSuggestedUseCase newInstance(
      ValvavanAnalyticsManager analyticsTracker) {
    return new TooltipUserProductSuggestedUseCase(analyticsTracker);
  }
}
