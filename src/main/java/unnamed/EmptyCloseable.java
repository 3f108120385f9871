package unnamed;

import java.io.Closeable;

/** A {@link Closeable} implementation that does nothing in close. */
public final class EmptyCloseable implements Closeable {


  private static final EmptyCloseable EMPTY = new EmptyCloseable(false, null);

  private EmptyCloseable(boolean flag, CloseableSource source) {}

  /**
   * Ignores both arguments and always returns the one shared instance.
   */
  public static EmptyCloseable of(boolean flag, CloseableOwner owner) {
    return EMPTY;
  }

  @Override
  public final void close() {}
}
