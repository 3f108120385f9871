/*
 * Dagger factory whose get calls ManagerModule.provideUploadPhotosFlag each time, and
 * checkNotNullFromProvides rejects a null FeatureToggle. The static create and provide let
 * generated code build the factory or get the value directly.
 */
package unnamed;

import com.valvavan.rennenia.di.modules.ManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureToggleFactory implements Factory<FeatureToggle> {
  private final ManagerModule module;

  public FeatureToggleFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggle get() {
    return provide(module);
  }

  public static FeatureToggleFactory create(ManagerModule module) {
    return new FeatureToggleFactory(module);
  }

  public static FeatureToggle provide(ManagerModule instance) {
    return Preconditions
        .checkNotNullFromProvides(instance
        .provideUploadPhotosFlag());
  }
}
