package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the provider for services and wraps them in a new HotSpotsHolder. No holder is
 * cached.
 */
public final class HolderFactory implements Factory<HotSpotsHolder> {
  private final Provider<HotSpotsServices> holderProvider;

  public HolderFactory(Provider<HotSpotsServices> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static HolderFactory create(Provider<HotSpotsServices> holderProvider) {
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
