/*
 * Runnable that takes references from a reference queue and calls cleanup on each TrackedReference
 * it gets, looping while the given set is non-empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner
    implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.queue;
        Set set = this.references;
        // remove() blocks until a reference is enqueued. An interrupt is swallowed and the set is
        // checked again, and this loop never changes the set itself.
        while (!set.isEmpty()) {
            try {
                ((TrackedReference)referenceQueue.remove()).cleanup();
            }
            catch (InterruptedException interruptedException) {}
        }
    }

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.references = set;
    }
}
