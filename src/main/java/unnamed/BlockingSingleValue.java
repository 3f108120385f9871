/*
 * Lets a caller block until a single reactive source delivers a value, an error or completion:
 * each callback stores its result and releases the one-count latch that blockingGet waits on. An
 * error wins over a value, and completion alone yields null. cancel disposes the subscription, or
 * onSubscribe disposes it on arrival if cancellation came first.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleValue<T> extends CountDownLatch implements uy9<T>, m81, h96<T> {

  T value;
  Throwable error;
  bh2 disposable;
  volatile boolean cancelled;

  public BlockingSingleValue() {
    super(1);
  }

  public T blockingGet() {
    if (getCount() != 0) {
      try {
        yg0.b();
        await();
      } catch (InterruptedException ex) {
        cancel();
        throw ExceptionHelper.e(ex);
      }
    }

    Throwable ex = error;
    if (ex != null) {
      throw ExceptionHelper.e(ex);
    }
    return value;
  }

  void cancel() {
    cancelled = true;
    bh2 d = disposable;
    if (d != null) {
      d.dispose();
    }
  }

  @Override
  public void onComplete() {
    countDown();
  }

  @Override
  public void onError(Throwable e) {
    error = e;
    countDown();
  }

  @Override
  public void onSubscribe(bh2 d) {
    disposable = d;
    if (cancelled) {
      d.dispose();
    }
  }

  @Override
  public void onSuccess(T value) {
    this.value = value;
    countDown();
  }
}
