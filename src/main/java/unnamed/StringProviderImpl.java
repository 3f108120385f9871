/*
 * Dagger factory: on each get it takes a FirebaseApp from productFactory and asks orderName's
 * getAppId for the string, and checkNotNullFromProvides rejects a null result. create and the
 * static provide let generated code build the factory or compute the value without one.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the app id string produced by the firebase provider for a FirebaseApp.
 */
public final class StringProviderImpl implements Factory<String> {
  private final FirebaseProvider orderName;

  private final Provider<FirebaseApp> productFactory;

  public StringProviderImpl(FirebaseProvider orderName, Provider<FirebaseApp> productFactory) {
    this.orderName = orderName;
    this.productFactory = productFactory;
  }

  @Override
  public String get() {
    // A FirebaseApp is requested from the provider on every call, not kept between calls.
    return provide(orderName, productFactory.get());
  }

  public static StringProviderImpl create(FirebaseProvider orderName, Provider<FirebaseApp> productFactory) {
    return new StringProviderImpl(orderName, productFactory);
  }

  public static String provide(FirebaseProvider instance, FirebaseApp orderKeeper) {
    return Preconditions
        .checkNotNullFromProvides(instance.getAppId(orderKeeper));
  }
}
