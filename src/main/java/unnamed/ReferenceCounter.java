package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Counts references under a lock; once destroyed (count -1) no further increments are accepted.
 */
final class ReferenceCounter {

    private AtomicInteger count = new AtomicInteger(0);
    private final Lock lock = new ReentrantLock();
    private final Condition condition;

    ReferenceCounter() {
        this.condition = lock.newCondition();
    }

    /**
     * Waits until all references are released, then marks the counter as destroyed.
     */
    void destroy() {
        lock.lock();

        try {

            // Waits again after every signal. destroy succeeds only when the count is exactly 0,
            // and swaps it to -1 so later tryIncrement calls return false.
            while (!count.compareAndSet(0, -1)) {

                try {
                    // Interrupts are swallowed, so destroy keeps waiting until every reference is
                    // released.
                    condition.await();
                } catch (InterruptedException e) {}

            }

        } finally {
            lock.unlock();
        }
    }

    /**
     * Adds a reference unless the counter has been destroyed.
     */
    boolean tryIncrement() {
        lock.lock();

        try {

            if (count.get() != -1) {
                count.getAndIncrement();
                return true;
            }

            return false;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Releases a reference and wakes a waiting {@link #destroy()}.
     */
    void decrement() {
        lock.lock();

        try {

            // getAndDecrement returns the value before the decrement. 1 becomes 0, and a value of
            // 0 or -1 throws.
            final int actualCount = count.getAndDecrement();

            if (actualCount == -1) {

                throw new IllegalStateException(
                        "Unable to decrement. Counter already destroyed");

            } else if (actualCount == 0) {

                throw new IllegalStateException(
                        "Unable to decrement. No corresponding counter increment");

            } else {
                // Wakes one waiting destroy, which rechecks the count and waits again while it is
                // above 0.
                condition.signal();
            }

        } finally {
            lock.unlock();
        }
    }
}
