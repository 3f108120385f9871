/*
 * Dagger factory whose get() pulls a Context and a PrefsManager from its providers and hands them,
 * with the module, to the static provideString. Callers that already hold those objects can call
 * provideString directly.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory yielding the string built by the module's getUserAgent from a Context and a
 * PrefsManager.
 */
public final class ModuleStringProvider implements Factory<String> {
   private final Provider<Context> contextProvider;
   /**
    * Supplies the PrefsManager that is passed as getUserAgent's second argument.
    */
   private final Provider<PrefsManager> clockProvider;
   private final RetrofitClientFactory module;

   public ModuleStringProvider(RetrofitClientFactory module, Provider<Context> contextProvider, Provider<PrefsManager> clockProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
   }

   public static ModuleStringProvider create(RetrofitClientFactory module, Provider<Context> contextProvider, Provider<PrefsManager> clockProvider) {
      return new ModuleStringProvider(module, contextProvider, clockProvider);
   }

   public static String provideString(RetrofitClientFactory module, Context context, PrefsManager prefsManager) {
      // checkNotNull throws a NullPointerException if getUserAgent returns null, so this method
      // never yields null.
      return Preconditions.checkNotNull(module.getUserAgent(context, prefsManager));
   }

   @Override
   public String get() {
      // Each call fetches the context and prefs again and calls getUserAgent again; this class
      // caches nothing.
      return provideString(this.module, this.contextProvider.get(), this.clockProvider.get());
   }
}
