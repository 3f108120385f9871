package unnamed;

import android.content.Context;

public final class StorageFactory implements Factory<Storage> {
  private final Module module;

  private final Provider2<Context> contextProvider;

  public StorageFactory(Module module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(module, contextProvider.get());
  }

  public static Storage provideStorage(Module instance, Context context) {
    return ProvisionChecks.checkNotNull(instance.provideStorage(context));
  }

  public static StorageFactory create(Module module, Provider2<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
