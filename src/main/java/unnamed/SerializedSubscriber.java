/*
 * Serializes signals from callers that may run at once into one downstream SafeFlowable. The first
 * caller to find emitting false claims it and delivers directly, while callers that arrive during
 * emission append a NotificationLite entry to the queue. drainLoop, run by the caller that is
 * emitting, repeatedly takes the whole queue under the lock and hands it to forEach with this
 * object as the ValuePredicate, until it finds the queue empty. done is checked before the lock
 * and again inside it, and once it is set, later signals are dropped, disposed or sent to
 * RxPlugins.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

final class SerializedSubscriber<T>
extends SafeFlowable<T>
implements LinkedArrayList.ValuePredicate<Object> {
    final SafeFlowable<T> downstream;
    /**
     * It is volatile so that the check outside the lock sees the latest value. The check repeated
     * under the lock settles races.
     */
    volatile boolean done;
    /**
     * Guarded by this object's lock, it is true while one caller owns delivery to downstream.
     */
    boolean emitting;
    /**
     * Created only when a signal arrives during emission. A null value means nothing is pending.
     */
    LinkedArrayList<Object> queue;

    SerializedSubscriber(SafeFlowable<T> safeFlowable) {
        this.downstream = safeFlowable;
    }

    void drainLoop() {
        while (true) {
            LinkedArrayList<Object> linkedArrayList;
            synchronized (this) {
                linkedArrayList = this.queue;
                if (linkedArrayList == null) {
                    // emitting is cleared in the same locked step that finds the queue empty, so
                    // no entry can be added and then left with no caller to drain it.
                    this.emitting = false;
                    return;
                }
                // The batch is taken and the field cleared under the lock, so other callers can
                // start a new queue while this batch is replayed outside the lock.
                this.queue = null;
            }
            linkedArrayList.forEach(this);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Another caller is delivering, so completion is queued for that caller to deliver.
            // done is already set, so later onNext calls are dropped.
            if (this.emitting) {
                LinkedArrayList<Object> linkedArrayList = this.queue;
                LinkedArrayList<Object> linkedArrayList2 = linkedArrayList;
                if (linkedArrayList == null) {
                    this.queue = linkedArrayList2 = new LinkedArrayList<Object>(4);
                }
                linkedArrayList2.add(NotificationLite.e());
                return;
            }
            this.emitting = true;
        }
        // emitting was false here, so the queue is empty and no drain is needed after completion.
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable object) {
        if (this.done) {
            RxPlugins.onError(object);
            return;
        }
        // An error arriving after termination goes to the global handler instead of downstream.
        boolean alreadyDone;
        synchronized (this) {
            alreadyDone = true;
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    LinkedArrayList<Object> linkedArrayList = this.queue;
                    LinkedArrayList<Object> linkedArrayList2 = linkedArrayList;
                    if (linkedArrayList == null) {
                        this.queue = linkedArrayList2 = new LinkedArrayList<Object>(4);
                    }
                    // The error entry goes in through setFirst, while every other queued signal
                    // uses add.
                    linkedArrayList2.setFirst(NotificationLite.g(object));
                    return;
                }
                this.emitting = true;
                // Only this path delivers the error downstream. Apart from queuing, every other
                // outcome under the lock reports the error to RxPlugins.
                alreadyDone = false;
            }
        }
        if (alreadyDone) {
            RxPlugins.onError(object);
            return;
        }
        this.downstream.onError(object);
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                LinkedArrayList<Object> linkedArrayList = this.queue;
                LinkedArrayList<Object> linkedArrayList2 = linkedArrayList;
                if (linkedArrayList == null) {
                    this.queue = linkedArrayList2 = new LinkedArrayList<Object>(4);
                }
                linkedArrayList2.add(NotificationLite.l(t));
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock. drainLoop then replays anything that concurrent callers
        // queued in the meantime.
        this.downstream.onNext(t);
        this.drainLoop();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Starts true, so that both an early done and a done seen under the lock lead to disposing
        // the new disposable.
        boolean alreadyDone = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        LinkedArrayList<Object> linkedArrayList = this.queue;
                        LinkedArrayList<Object> linkedArrayList2 = linkedArrayList;
                        if (linkedArrayList == null) {
                            this.queue = linkedArrayList2 = new LinkedArrayList<Object>(4);
                        }
                        linkedArrayList2.add(NotificationLite.f(disposable));
                        return;
                    }
                    this.emitting = true;
                    alreadyDone = false;
                }
            }
        }
        if (alreadyDone) {
            disposable.dispose();
        } else {
            this.downstream.onSubscribe(disposable);
            this.drainLoop();
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Subscribing to this object subscribes the observer straight to downstream.
        this.downstream.subscribe(observer);
    }

    @Override
    public boolean test(Object object) {
        // Each queued entry is passed with the downstream to NotificationLite.b, whose result
        // becomes the predicate result.
        return NotificationLite.b(object, this.downstream);
    }
}
