/*
 * Dagger factory that yields a FirebaseChannelManager on each get() by pulling a Context and a
 * FirebaseApp from their providers and passing both to the FirebaseProvider module's
 * provideAnalytics. The static create and provideService let callers build the factory or invoke
 * the module directly without an instance.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<FirebaseChannelManager> {
  private final FirebaseProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseApp> configProvider;

  public ContextServiceFactory(
      FirebaseProvider module,
      Provider<Context> contextProvider,
      Provider<FirebaseApp> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextServiceFactory create(FirebaseProvider module,
      Provider<Context> contextProvider, Provider<FirebaseApp> configProvider) {
    return new ContextServiceFactory(module, contextProvider, configProvider);
  }

  public static FirebaseChannelManager provideService(FirebaseProvider instance,
      Context context, FirebaseApp analyticsServiceConfig) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, analyticsServiceConfig));
  }

  @Override
  public FirebaseChannelManager get() {
    // Both providers are queried on every call and nothing is cached here, so each get() makes a
    // fresh module call.
    return provideService(module, contextProvider.get(), configProvider.get());
  }
}
