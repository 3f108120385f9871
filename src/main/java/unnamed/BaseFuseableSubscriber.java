/*
 * Base for an operator that sits between an upstream subscription and a downstream subscriber,
 * forwarding requests and cancellation up and terminal signals down. onSubscribe captures the
 * upstream and notes whether it also offers a queue. Only then does it subscribe downstream, with
 * hooks on either side of that step. The done flag keeps a second terminal signal from reaching
 * downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseFuseableSubscriber<T, R> implements FlowableSubscriber2<T>, QueueSubscription2<R> {
    protected final Subscriber2<? super R> downstream;
    protected Subscription2 upstream;
    protected QueueSubscription2<T> queueSubscription;
    protected boolean done;
    protected int sourceMode;

    public BaseFuseableSubscriber(Subscriber2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription2 s) {
        // validate refuses a second subscription and cancels the new one, so upstream is set at
        // most once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription2) {
                this.queueSubscription = (QueueSubscription2) s;
            }
            if (beforeDownstream()) {
                this.downstream.onSubscribe(this);
                afterDownstream();
            }
        }
    }

    protected boolean beforeDownstream() {
        return true;
    }

    protected void afterDownstream() {
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // An error after termination goes to the global handler instead of downstream.
            GlobalErrorHandler.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final void fail(Throwable t) {
        // Fatal errors are rethrown at once; otherwise upstream is cancelled before the error goes
        // down, so no further items arrive.
        FatalExceptions.throwIfFatal(t);
        this.upstream.cancel();
        onError(t);
    }

    protected final int transitiveBoundaryFusion(int mode) {
        IndexedSource qs = this.queueSubscription;
        // Bit 4 blocks fusion. For mode 6 the check fails and 0 comes back without asking
        // upstream. For mode 2 upstream is asked, and a nonzero answer such as 2 is stored in
        // sourceMode.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.indexOf(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
