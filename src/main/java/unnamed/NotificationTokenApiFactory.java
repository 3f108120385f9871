/*
 * Dagger factory that builds a NotificationTokenApi. It passes the Retrofit instance from its
 * provider to the module's createNotificationTokenApi method. create and the constructor only
 * store their arguments, and provideService does the actual work.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationTokenApiFactory implements Factory<NotificationTokenApi> {
  private final NotificationApiModule module;

  private final Provider<Retrofit> retrofit;

  public NotificationTokenApiFactory(NotificationApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static NotificationTokenApiFactory create(NotificationApiModule module,
      Provider<Retrofit> retrofit) {
    return new NotificationTokenApiFactory(module, retrofit);
  }

  public static NotificationTokenApi provideService(NotificationApiModule module,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException if the module method returns null, so callers
    // never receive a null API.
    return Preconditions.checkNotNull(module.createNotificationTokenApi(retrofit));
  }

  @Override
  public NotificationTokenApi get() {
    // Each call fetches Retrofit from the provider again and builds a new API object. Nothing is
    // cached in this factory.
    return provideService(module, retrofit.get());
  }
}
