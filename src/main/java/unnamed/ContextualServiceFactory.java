/*
 * Dagger factory for ShareIntentFactory. create() stores a Context provider and a PrefsManager
 * provider, and get() draws one value from each on every call and passes them to newInstance().
 * newInstance() can also be called directly with ready values, which runs the constructor without
 * any providers.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ShareIntentFactory on every get(), calling the context provider before the PrefsManager
 * provider.
 */
public final class ContextualServiceFactory implements Factory<ShareIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ContextualServiceFactory(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ShareIntentFactory get() {
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  public static ContextualServiceFactory create(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new ContextualServiceFactory(contextProvider, prefsManagerProvider);
  }

  /**
   * The only place the constructor is called, shared by get() and direct callers.
   */
  public static ShareIntentFactory newInstance(Context context, PrefsManager prefsManager) {
    return new ShareIntentFactory(context, prefsManager);
  }
}
