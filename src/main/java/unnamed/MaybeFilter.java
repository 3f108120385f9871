/*
 * Subscribing with k wraps the downstream observer in a new FilterObserver and subscribes that to
 * the source. The observer stores the upstream disposable and hands itself downstream, so disposal
 * flows back through it. Each success value is tested once, and errors are passed on unchanged.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits the success item of the upstream if it passes a predicate, otherwise completes.
 *
 * @param <T> the value type
 */
public final class MaybeFilter<T> extends e96<T> {

	final wy9<T> source;
	final ThrowingPredicate<? super T> predicate;

    public MaybeFilter(wy9<T> source, ThrowingPredicate<? super T> predicate) {
	    this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void k(ResultObserver<? super T> observer) {
        source.b(new FilterObserver<T>(observer, predicate));
    }

    static final class FilterObserver<T> implements uy9<T>, DisposableResource {

        final ResultObserver<? super T> downstream;

        final ThrowingPredicate<? super T> predicate;

        DisposableResource upstream;

        FilterObserver(ResultObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            DisposableResource d = upstream;
            // The field is switched to DISPOSED before the old disposable is disposed, so
            // isDisposed reports true from then on.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // Upstream is stored and downstream notified only when DisposableHelper.j accepts the
            // new disposable.
            if (DisposableHelper.j(upstream, d)) {
                upstream = d;

                // Passing this rather than the upstream disposable lets downstream disposal go
                // through dispose above.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            try {
                // Any Throwable from the predicate is sent to onError, and no success or
                // completion follows.
                b = predicate.test(value);
            } catch (Throwable ex) {
                cw2.b(ex);
                downstream.onError(ex);
                return;
            }

            if (b) {
                downstream.onSuccess(value);
            } else {
                // A rejected value completes the downstream with no item.
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
