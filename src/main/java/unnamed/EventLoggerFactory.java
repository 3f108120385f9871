/*
 * Dagger factory that returns a new EventLogger on every get(). The factory itself is a single
 * instance held in a nested class.
 */
package unnamed;

import dagger.internal.Factory;

public final class EventLoggerFactory implements Factory<EventLogger> {

  public static EventLoggerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialized only on the first getInstance call, and the JVM makes that
   * initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final EventLoggerFactory INSTANCE = new EventLoggerFactory();
  }

  public static EventLogger newInstance() {
    return new EventLogger();
  }

  @Override
  public EventLogger get() {
    return newInstance();
  }
}
