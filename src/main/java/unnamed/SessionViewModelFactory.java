package unnamed;

public final class SessionViewModelFactory implements qz2<NotificationRequests> {
  private final w48<CustomNotificationServices> firstProvider;

  private final w48<NotificationTokenApi> secondProvider;

  public SessionViewModelFactory(w48<CustomNotificationServices> firstProvider,
      w48<NotificationTokenApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SessionViewModelFactory create(w48<CustomNotificationServices> firstProvider,
      w48<NotificationTokenApi> secondProvider) {
    return new SessionViewModelFactory(firstProvider, secondProvider);
  }

  /**
   * The arguments go into the NotificationRequests constructor in its parameter order.
   */
  public static NotificationRequests newInstance(CustomNotificationServices first,
      NotificationTokenApi second) {
    return new NotificationRequests(first, second);
  }

  @Override
  public NotificationRequests get() {
    // Both providers are resolved on every call, and each call builds a new NotificationRequests.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
