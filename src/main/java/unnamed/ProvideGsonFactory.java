/*
 * Dagger factory that yields the Gson built by the given module. Each get call asks the module
 * again, and checkNotNullFromProvides throws if createGson returns null.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitClientFactory module;

  public ProvideGsonFactory(RetrofitClientFactory module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(RetrofitClientFactory module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitClientFactory module) {
    return Preconditions.checkNotNullFromProvides(module.createGson());
  }
}
