package unnamed;

import com.valvavan.rennenia.di.modules.ManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModuleProvider2 implements Factory<FeatureToggle> {
  private final ManagerModule module;

  public ManagerModuleProvider2(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggle get() {
    // Asks the module on every call and keeps no instance of its own.
    return provide(module);
  }

  public static ManagerModuleProvider2 create(ManagerModule module) {
    return new ManagerModuleProvider2(module);
  }

  /**
   * The module's provideUploadPhotosFlag result passes through Preconditions6 before it is
   * returned.
   */
  public static FeatureToggle provide(ManagerModule instance) {
    return Preconditions
        .checkNotNullFromProvides(instance
        .provideUploadPhotosFlag());
  }
}
