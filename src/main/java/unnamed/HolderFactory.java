package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the provider for services and wraps them in a new HeatMapApi. No holder is
 * cached.
 */
public final class HolderFactory implements Factory<HeatMapApi> {
  private final Provider<HeatmapApi> holderProvider;

  public HolderFactory(Provider<HeatmapApi> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static HolderFactory create(Provider<HeatmapApi> holderProvider) {
    return new HolderFactory(holderProvider);
  }

  public static HeatMapApi newInstance(HeatmapApi holder) {
    return new HeatMapApi(holder);
  }

  @Override
  public HeatMapApi get() {
    return newInstance(holderProvider.get());
  }
}
