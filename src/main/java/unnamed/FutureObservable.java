/*
 * Observable that emits the single result of a Future to each subscriber and then completes,
 * blocking the subscribing thread on get and bounding the wait by timeout when a unit is given.
 * Errors from get, including a timeout, and a failed null check go to onError unless the
 * subscriber has already disposed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T>
extends Observable<T> {
    final Future<? extends T> future;
    final TimeUnit unit;
    final long timeout;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable<T>(observer);
        observer.onSubscribe(deferredScalarDisposable);
        // A subscriber that disposes inside onSubscribe gets no further calls and the future is
        // never waited on.
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            TimeUnit timeUnit = this.unit;
            // A null unit means an unbounded wait with timeout ignored; the result then goes
            // through ObjectHelper.requireNonNull, and any throwable from get or that check lands
            // in the catch below.
            value = ObjectHelper.requireNonNull(timeUnit != null ? this.future.get(this.timeout, timeUnit) : this.future.get(), "Future returned null");
        }
        catch (Throwable throwable) {
            // throwIfFatal runs first, so a throwable it rethrows never reaches onError.
            Exceptions.throwIfFatal(throwable);
            if (!deferredScalarDisposable.isDisposed()) {
                observer.onError(throwable);
            }
            return;
        }
        // Delivers the value as onNext followed by onComplete, unless the subscriber disposed
        // while get was blocking.
        deferredScalarDisposable.complete(value);
    }
}
