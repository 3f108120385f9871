package unnamed;

/**
 * Creates a fresh ReplacementTutorialViewModel on each get(); only the providers are held.
 */
public final class ReplacementTutorialViewModelFactory implements Factory<ReplacementTutorialViewModel> {
  private final Provider2<TutorialStorage> requestsRepository;

  private final Provider2<AnalyticsTracker3> resourceManager;

  private final Provider2<ResourceManager> tracker;

  public ReplacementTutorialViewModelFactory(Provider2<TutorialStorage> requestsRepository,
      Provider2<AnalyticsTracker3> resourceManager, Provider2<ResourceManager> tracker) {
    this.requestsRepository = requestsRepository;
    this.resourceManager = resourceManager;
    this.tracker = tracker;
  }

  public static ReplacementTutorialViewModelFactory create(Provider2<TutorialStorage> requestsRepository,
      Provider2<AnalyticsTracker3> resourceManager, Provider2<ResourceManager> tracker) {
    return new ReplacementTutorialViewModelFactory(requestsRepository, resourceManager, tracker);
  }

  /**
   * The order is TutorialStorage, AnalyticsTracker3, ResourceManager. The types all differ, so a
   * reordering fails to compile.
   */
  public static ReplacementTutorialViewModel newInstance(TutorialStorage requestsRepository,
      AnalyticsTracker3 resourceManager, ResourceManager tracker) {
    return new ReplacementTutorialViewModel(requestsRepository, resourceManager, tracker);
  }

  @Override
  public ReplacementTutorialViewModel get() {
    return newInstance(requestsRepository.get(), resourceManager.get(), tracker.get());
  }
}
