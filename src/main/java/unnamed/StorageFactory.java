/*
 * Dagger factory that creates a Storage by passing a Context from its provider to the module's
 * provideStorage.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<Storage> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public StorageFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    // Asks the provider for a Context on every call.
    return provideStorage(module, contextProvider.get());
  }

  public static Storage provideStorage(Module instance, Context context) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideStorage(context));
  }

  public static StorageFactory create(Module module, Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
