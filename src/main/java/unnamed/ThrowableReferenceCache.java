/*
 * Maps each throwable to a growable list for as long as the throwable stays reachable. Stored keys
 * are registered with a reference queue, and every lookup first removes the entries whose
 * throwable has been collected.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

final class ThrowableReferenceCache {
  private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache =
      new ConcurrentHashMap<>(16, 0.75f, 10);
  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  public final List<Throwable> getSuppressedExceptions(final Throwable t, final boolean perpetual) {
    // Drop entries whose throwable has already been collected.
    Reference<? extends Throwable> reference;
    while ((reference = referenceQueue.poll()) != null) {
      cache.remove(reference);
    }

    // This lookup key is created without the queue, so it is never enqueued and needs no cleanup.
    final WeakThrowableKey key = new WeakThrowableKey(t, null);
    final List<Throwable> suppressedExceptions = this.cache.get(key);

    if (suppressedExceptions != null) {
      return suppressedExceptions;
    }

    final Vector<Throwable> newSuppressed = new Vector<>(2);
    final List<Throwable> previous =
        cache.putIfAbsent(new WeakThrowableKey(t, referenceQueue), newSuppressed);

    return previous == null ? newSuppressed : previous;
  }
}
