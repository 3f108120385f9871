/*
 * Sets bma.b(owner) to the current thread on creation, checking it was empty, and clears it on
 * close.
 */
package unnamed;

import java.io.Closeable;

final class ThreadGuard implements Closeable {

  final bma owner;

  ThreadGuard(bma owner, w8e marker) {
    this.owner = owner;
    Preconditions3.n(bma.b(owner).getAndSet(Thread.currentThread()) == null);
  }

  @Override
  public final void close() {
    bma.b(owner).set(null);
    bma.c(owner);
  }
}
