/*
 * Serializes delivery of values to one downstream observer. A caller that moves the inherited
 * work-in-progress counter from zero hands its value straight to accept. Any other caller puts its
 * value in the single-producer queue, and whoever holds the counter empties it through
 * QueueDrainHelper.drainLoop. The counter is shared by emit, emitNonEmptyFirst, enter, tryEnter
 * and addWip, and the drain loop receives this object as its Subscriber2 so it can see cancelled,
 * done and the error. Subclasses override accept to turn a U into what the observer gets.
 */
package unnamed;

public abstract class AbstractQueueDrainObserver<T, U, V> extends PlaceholderBinding implements Observer<T>, Subscriber2<U, V> {
    protected volatile boolean cancelled;
    protected volatile boolean done;
    protected Throwable error;
    protected final Observer<? super V> downstream;
    protected final SpscQueue<U> queue;

    public AbstractQueueDrainObserver(Observer<? super V> downstream2, SpscQueue<U> queue2) {
        this.downstream = downstream2;
        this.queue = queue2;
    }

    /**
     * Only the caller that finds the counter at zero gets true; later callers just raise the
     * count, which tells the current drainer that more work arrived.
     */
    public final boolean enter() {
        return this.wip.getAndIncrement() == 0;
    }

    /**
     * Reading first skips the compare-and-set while another thread is busy; success always leaves
     * the counter at exactly 1.
     */
    public final boolean tryEnter() {
        return this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
    }

    @Override
    public final int addWip(int n) {
        return this.wip.addAndGet(n);
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }

    /**
     * Delivers the value directly when no other emission is in progress, otherwise queues it,
     * then drains whatever is left.
     */
    protected final void emit(U v, boolean delayError, DisposableResource dr) {
        Observer<? super V> observer = this.downstream;
        SpscQueue<U> q = this.queue;
        // Fast path: the counter went from 0 to 1, so no other thread can be calling accept at the
        // same time.
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            accept(observer, v);
            // A non-zero result means another caller queued values while accept ran, so this
            // thread keeps ownership and drains them.
            if (addWip(-1) == 0) {
                return;
            }
        } else {
            q.offer(v);
            // After queueing, only the caller that raised the counter from zero drains; the others
            // rely on the current owner seeing the higher count.
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, observer, delayError, dr, this);
    }

    /**
     * Like {@link #emit}, but delivers directly only when the queue is empty, so queued values keep their order.
     */
    protected final void emitNonEmptyFirst(U v, boolean delayError, DisposableResource dr) {
        Observer<? super V> observer = this.downstream;
        SpscQueue<U> q = this.queue;
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            // If earlier values are still queued, delivering v now would overtake them, so v joins
            // the queue and the drain below delivers everything in order.
            if (q.isEmpty()) {
                accept(observer, v);
                if (addWip(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, observer, delayError, dr, this);
    }

    @Override
    public void accept(Observer<? super V> observer, U v) {
    }

    @Override
    public final Throwable getError() {
        return this.error;
    }
}
