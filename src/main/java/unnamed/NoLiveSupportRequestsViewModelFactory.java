package unnamed;

import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;

/**
 * Builds a new NoLiveSupportRequestsViewModel on every get(), pulling each dependency from its
 * provider at call time.
 */
public final class NoLiveSupportRequestsViewModelFactory implements Factory<NoLiveSupportRequestsViewModel> {
  private final Provider2<NoLiveSupportManager> noLiveSupportManager;

  private final Provider2<NetworkMonitor> sessionHelper;

  private final Provider2<ResourceManager> tracker;

  private final Provider2<AnalyticsTracker3> resourceManager;

  public NoLiveSupportRequestsViewModelFactory(
      Provider2<NoLiveSupportManager> noLiveSupportManager,
      Provider2<NetworkMonitor> sessionHelper, Provider2<ResourceManager> tracker,
      Provider2<AnalyticsTracker3> resourceManager) {
    this.noLiveSupportManager = noLiveSupportManager;
    this.sessionHelper = sessionHelper;
    this.tracker = tracker;
    this.resourceManager = resourceManager;
  }

  public static NoLiveSupportRequestsViewModelFactory create(
      Provider2<NoLiveSupportManager> noLiveSupportManager,
      Provider2<NetworkMonitor> sessionHelper, Provider2<ResourceManager> tracker,
      Provider2<AnalyticsTracker3> resourceManager) {
    return new NoLiveSupportRequestsViewModelFactory(noLiveSupportManager, sessionHelper, tracker, resourceManager);
  }

  /**
   * Match the arguments by type, not by name: NoLiveSupportManager, NetworkMonitor,
   * ResourceManager, AnalyticsTracker3. All four types differ, so a reordering fails to compile.
   */
  public static NoLiveSupportRequestsViewModel newInstance(
      NoLiveSupportManager noLiveSupportManager, NetworkMonitor sessionHelper,
      ResourceManager tracker, AnalyticsTracker3 resourceManager) {
    return new NoLiveSupportRequestsViewModel(noLiveSupportManager, sessionHelper, tracker, resourceManager);
  }

  @Override
  public NoLiveSupportRequestsViewModel get() {
    // Each provider is queried once per call, in constructor order.
    return newInstance(noLiveSupportManager.get(), sessionHelper.get(), tracker.get(), resourceManager.get());
  }
}
