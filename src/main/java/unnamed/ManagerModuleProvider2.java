package unnamed;

import com.valvavan.rennenia.di.modules.ManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModuleProvider2 implements Factory<ImageCompressor> {
  private final ManagerModule module;

  public ManagerModuleProvider2(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ImageCompressor get() {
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
  public static ImageCompressor provide(ManagerModule instance) {
    return Preconditions
        .checkNotNullFromProvides(instance
        .provideUploadPhotosFlag());
  }
}
