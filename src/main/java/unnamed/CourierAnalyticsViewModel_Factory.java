/*
 * Builds a CourierAnalyticsViewModel from a single Provider2 of CourierAnalyticsManager. get asks
 * the provider for a manager on each call and passes it to newInstance, so each call produces a
 * new view model. create and the constructor are interchangeable.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;

public final class CourierAnalyticsViewModel_Factory implements Factory<CourierAnalyticsViewModel> {
  private final Provider2<CourierAnalyticsManager> analyticsManagerProvider;

  public CourierAnalyticsViewModel_Factory(Provider2<CourierAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CourierAnalyticsViewModel get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static CourierAnalyticsViewModel_Factory create(
      Provider2<CourierAnalyticsManager> analyticsManagerProvider) {
    return new CourierAnalyticsViewModel_Factory(analyticsManagerProvider);
  }

  public static CourierAnalyticsViewModel newInstance(CourierAnalyticsManager analyticsManager) {
    return new CourierAnalyticsViewModel(analyticsManager);
  }
}
