/*
 * Caches the first result of a wrapped Provider, so it is produced at most once per wrapper, and
 * also serves that result as a Lazy. get uses double-checked locking on the volatile value, and
 * the private UNINITIALIZED sentinel marks the empty state, so a null result is cached as well.
 * After the first call the factory reference is dropped. asLazy and asProvider return the delegate
 * itself when it already is a Lazy or a ScopedProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> factory;
  private volatile Object value = UNINITIALIZED;

  private ScopedProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> asLazy(P delegate) {
    if (delegate instanceof Lazy) {
      return (Lazy<T>) delegate;
    }
    return new ScopedProvider<T>(Checks.checkNotNull(delegate));
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> asProvider(P delegate) {
    Checks.checkNotNull(delegate);
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<T>(delegate);
  }

  public static Object checkSameResult(Object o, Object toBeReturned) {
    // Any earlier stored value must be the very same object (identity, not equals), or the call
    // throws.
    if ((o != UNINITIALIZED) && (o != toBeReturned)) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + o
              + " & "
              + toBeReturned
              + ". This is likely due to a circular dependency.");
    }
    return toBeReturned;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object rawValue = value;
    if (rawValue == UNINITIALIZED) {
      synchronized (this) {
        rawValue = value;
        if (rawValue == UNINITIALIZED) {
          Object result = factory.get();
          // Value is read again because factory.get() may call this get() recursively (the monitor
          // is reentrant) and store a result; checkSameResult throws if that result is a different
          // object.
          value = checkSameResult(value, result);
          rawValue = value;
          // Cleared only after value is set, so later calls take the unsynchronized fast path and
          // never touch factory.
          factory = null;
        }
      }
    }
    return (T) rawValue;
  }
}
