package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Base for a subscriber that sits between an upstream and a downstream and is itself handed
 * downstream as a KeyedEventSource.
 */
public abstract class FuseableSubscriber<T, R> implements ItemFilter2<T>, KeyedEventSource<R> {
  protected final ItemFilter2<? super R> downstream;

  protected Subscription2 upstream;

  /** The upstream as a {@link KeyedEventSource} if it is one, else null. */
  protected KeyedEventSource<T> queue;

  /** Flag indicating no further onXXX event should be accepted. */
  protected boolean done;

  /** Holds the established fusion mode of the upstream. */
  protected int sourceMode;

  /**
   * Constructs a FuseableSubscriber by wrapping the given subscriber.
   *
   * @param downstream the subscriber to wrap, not null (not verified)
   */
  public FuseableSubscriber(ItemFilter2<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(Subscription2 s) {
    if (SubscriptionHelper.k(this.upstream, s)) {
      this.upstream = s;
      if (s instanceof KeyedEventSource) {
        this.queue = (KeyedEventSource<T>)s;
      }

      // If shouldStart returns false, the downstream is not subscribed here.
      if (shouldStart()) {
        downstream.onSubscribe(this);

        onStart();
      }
    }
  }

  /**
   * Called after the upstream has been set and before this subscriber is handed downstream.
   * <p>If it returns false, the {@link #onStart()} should be called manually at a later
   * time when downstream interaction for this subscriber is allowed.
   * @return the subscriber's readiness to go, default is true (start immediately)
   */
  protected boolean shouldStart() {
    return true;
  }

  /**
   * Called once the downstream's onSubscribe has been called with this subscriber.
   * <p>
   * You can perform additional initialization.
   */
  protected void onStart() {
  }

  @Override
  public void onComplete() {
    // done lets a terminal signal reach the downstream at most once.
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }


  @Override
  public void onError(Throwable t) {
    // An error after termination goes to RxPlugins.reportUndeliverable rather than downstream.
    if (done) {
      RxPlugins.reportUndeliverable(t);
      return;
    }
    done = true;
    downstream.onError(t);
  }

  @Override
  public final boolean offer(R v) {
    // The downstream may only poll. Items enter solely through the upstream.
    throw new UnsupportedOperationException("Should not be called!");
  }

  /**
   * Fuse the incoming queue
   *
   * @param mode the requested fusion mode
   * @return the established fusion mode; zero if not established
   * @see IndexedSource#indexOf(int)
   */
  protected final int requestFusion(int mode) {
    IndexedSource queue = this.queue;
    // requests carrying bit 4 are never passed upstream
    if (queue != null && (mode & 4) == 0) {
      int m = queue.indexOf(mode);
      // A zero result leaves the previous sourceMode unchanged.
      if (m != 0) {
        this.sourceMode = m;
      }
      return m;
    }
    return 0;
  }

  /**
   * Call this if you encounter an unrecoverable error while performing your fuseable operation;
   * fatal errors are rethrown, otherwise the upstream is cancelled and the error is signalled.
   *
   * @param t the error
   */
  protected final void failAndCancel(Throwable t) {
    Exceptions.rethrowIfFatal(t);
    // The upstream is cancelled before the error goes downstream. onError still drops the error if
    // done is already set.
    upstream.cancel();
    onError(t);
  }

  @Override
  public void clear() {
    queue.clear();
  }

  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public void request(long unit) {
    upstream.request(unit);
  }


  @Override
  public void cancel() {
    upstream.cancel();
  }
}
