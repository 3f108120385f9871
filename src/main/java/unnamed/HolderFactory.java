package unnamed;

/**
 * Each get() asks the provider for services and wraps them in a new HotSpotsHolder. No holder is
 * cached.
 */
public final class HolderFactory implements Factory<HotSpotsHolder> {
  private final Provider2<HotSpotsServices> holderProvider;

  public HolderFactory(Provider2<HotSpotsServices> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static HolderFactory create(Provider2<HotSpotsServices> holderProvider) {
    return new HolderFactory(holderProvider);
  }

  public static HotSpotsHolder newInstance(HotSpotsServices holder) {
    return new HotSpotsHolder(holder);
  }

  @Override
  public HotSpotsHolder get() {
    return newInstance(holderProvider.get());
  }
}
