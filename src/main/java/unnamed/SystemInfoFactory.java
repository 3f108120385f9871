/*
 * Dagger provider: the holder class is loaded on the first create(), giving a lazy singleton
 * without locking. get() defers to newInstance, which needs no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * One shared factory; each get() builds a new DeviceInfo.
 */
public final class SystemInfoFactory implements Factory<DeviceInfo> {

  public static SystemInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfo newInstance() {
    return new DeviceInfo();
  }

  @Override
  public DeviceInfo get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SystemInfoFactory INSTANCE = new SystemInfoFactory();
  }
}
