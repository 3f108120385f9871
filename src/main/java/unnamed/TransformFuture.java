/*
 * Produces a value by applying a function to an input future's result, where the function returns
 * a second future whose outcome becomes this one's. run() waits for the input, applies the
 * function, listens on the chained future and releases doneLatch at its end. cancel() hands its
 * interrupt flag to run() through a one-slot queue and cancels the input and chained futures. An
 * unfinished get() waits on the input, the latch and the chained future in turn.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class TransformFuture<I, O> extends BaseFuture<O> implements Runnable {
    /**
     * One-slot handoff of cancel()'s mayInterruptIfRunning flag to run(), which needs it when it
     * finds this future cancelled after creating the chained future.
     */
    private final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(1);
    /**
     * Released once at the end of run(), whatever the outcome; get() waits on it.
     */
    private final CountDownLatch doneLatch = new CountDownLatch(1);
    private FutureFunction<? super I, ? extends O> function;
    private Subscriber<? extends I> inputFuture;
	/**
	 * Volatile because run() and its listener write it while cancel() and get() read it from other
	 * threads.
	 */
	volatile Subscriber<? extends O> chainedFuture;

    TransformFuture(FutureFunction<? super I, ? extends O> function, Subscriber<? extends I> inputFuture) {
        super();
        this.function = ArgChecks.checkNotNull(function);
        this.inputFuture = ArgChecks.checkNotNull(inputFuture);
    }

    private void cancelQuietly(Future<?> future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    /**
     * Retries put after each interruption and restores the thread's interrupt status afterwards,
     * also when another throwable ends the loop.
     */
    private <E> void putUninterruptibly(BlockingQueue<E> queue, E element)  {
        boolean wasInterrupted = false;

        while (true) {
            try {
                queue.put(element);
                break;
            } catch (InterruptedException e) {
                wasInterrupted = true;
            } catch (Throwable th) {
                if (wasInterrupted) {
                    Thread.currentThread().interrupt();
                }

                throw th;
            }
        }

        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    private <E> E takeUninterruptibly(BlockingQueue<E> queue)  {
        boolean wasInterrupted = false;
        E e = null;
        while (true) {
            try {
                e = queue.take();
                break;
            } catch (InterruptedException pause) {
                wasInterrupted = true;
            } catch (Throwable th) {
                if (wasInterrupted) {
                    Thread.currentThread().interrupt();
                }

                throw th;
            }
        }

        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
        return e;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only when super.cancel succeeds is the flag queued and the input and chained futures
        // cancelled; otherwise false is returned with no side effects.
        if (super.cancel(mayInterruptIfRunning)) {
            putUninterruptibly(this.cancelQueue, mayInterruptIfRunning);
            cancelQuietly(inputFuture, mayInterruptIfRunning);
            cancelQuietly(chainedFuture, mayInterruptIfRunning);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        if (!isDone()) {
            Future<? extends I> inputJob = inputFuture;
            if (inputJob != null) {
                inputJob.get();
            }
            doneLatch.await();
            Future<? extends O> outputJob = this.chainedFuture;
            if (outputJob != null) {
                outputJob.get();
            }
        }
        return super.get();
    }

    @Override
    public void run() {
        try {
            final Subscriber<? extends O> future;
            I inputValue;
            try {
            	// A cancelled input cancels this future without interrupting; a failed input fails
            	// it with the original cause.
            	inputValue = FutureUtils.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            }
            future = function.apply(inputValue);
            // Published before the cancellation check so a concurrent cancel() can reach the
            // chained future too.
            chainedFuture = future;

			if (!isCancelled()) {
				// When the chained future completes, its value, cancellation or failure cause is
				// copied onto this future, and the reference is dropped.
				future.addListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try {
                                try {
                                    set(FutureUtils.getUninterruptibly(future));
                                } catch (CancellationException cancellationException) {
                                    cancel(false);
                                }
                            } catch (ExecutionException e) {
                                setException(e.getCause());
                            }
                        } finally {
                            chainedFuture = null;
                        }
                    }
                }, androidx.camera.core.impl.utils.executor.a.a());
			} else {
				// Cancelled between applying the function and here: takes the flag cancel() queued
				// and cancels the chained future with the same interrupt choice.
				future.cancel(takeUninterruptibly(cancelQueue));
				chainedFuture = null;
			}
        } catch (UndeclaredThrowableException e2) {
            setException(e2.getCause());
        } catch (Exception e3) {
            setException(e3);
        } catch (Error e4) {
            setException(e4);
        } finally {
            // Drops the function and input so they can be collected, then frees waiting get()
            // callers.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            Future<? extends I> inputJob = inputFuture;
            if (inputJob != null) {
                long overheadTime = System.nanoTime();
                inputJob.get(timeout, unit);
                // Works in nanoseconds and subtracts the time spent on the input, never adding any
                // back; e.g. 2 s with 0.5 s spent on the input leaves 1.5 s for the latch and
                // chained future.
                timeout -= Math.max(0L, System.nanoTime() - overheadTime);
            }

            long overheadTime2 = System.nanoTime();
            if (!doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }

            timeout -= Math.max(0L, System.nanoTime() - overheadTime2);
            Future<? extends O> outputJob = this.chainedFuture;
            if (outputJob != null) {
                outputJob.get(timeout, unit);
            }

        }
        return super.get(timeout, unit);
    }
}
