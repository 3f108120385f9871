/*
 * Dagger factory for NotificationRequests: each get asks both providers in order and builds a new
 * instance, with no caching here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationRequests_Factory implements Factory<NotificationRequests> {
  private final Provider<CustomNotificationServices> firstProvider;

  private final Provider<NotificationTokenApi> secondProvider;

  public NotificationRequests_Factory(Provider<CustomNotificationServices> firstProvider,
      Provider<NotificationTokenApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static NotificationRequests_Factory create(Provider<CustomNotificationServices> firstProvider,
      Provider<NotificationTokenApi> secondProvider) {
    return new NotificationRequests_Factory(firstProvider, secondProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; arguments go to the
   * constructor in the same order.
   */
  public static NotificationRequests newInstance(CustomNotificationServices first,
      NotificationTokenApi second) {
    return new NotificationRequests(first, second);
  }

  @Override
  public NotificationRequests get() {
    // Provider results are not null-checked; they pass straight to the constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
