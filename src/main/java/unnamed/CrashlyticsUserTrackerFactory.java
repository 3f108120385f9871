/*
 * Dependency-free Dagger factory: one shared instance is created lazily by the holder class on the
 * first getInstance call, and each get or provide call returns a new CrashlyticsUserTracker.
 */
package unnamed;

import dagger.internal.Factory;

public final class CrashlyticsUserTrackerFactory implements Factory<CrashlyticsUserTracker> {
  @Override
  public CrashlyticsUserTracker get() {
    return provide();
  }

  public static CrashlyticsUserTrackerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsUserTracker provide() {
    return new CrashlyticsUserTracker();
  }

  private static final class InstanceHolder {
    private static final CrashlyticsUserTrackerFactory INSTANCE = new CrashlyticsUserTrackerFactory();
  }
}
