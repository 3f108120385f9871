/*
 * Queue without locks that keeps a replaceable core object in a volatile field and swaps it with
 * compare-and-set. Each operation reads the current core and tries it. When the result calls for
 * it, the operation installs cur.i() and retries. A failed compare-and-set means another thread
 * already swapped the core, so the loop simply reads it again.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public open class LockFreeQueue<E> constructor(singleConsumer: Boolean) {
    companion object {
        /**
         * The updater finds the field by the name "_cur", so renaming that field breaks it at
         * runtime.
         */
        private val UPDATER: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")

    }

    @Volatile
    private var _cur: Any = v06<E>(8, singleConsumer)
    public val size: Int
        get() = (_cur as v06<E>).f()

    public fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as v06<E>
            // 0 means added, 1 means swap in the successor core and retry, and 2 means refused,
            // reported as false.
            when (cur.a(element)) {
                0 -> return true
                // replace the current core with its successor and retry
                1 -> UPDATER.compareAndSet(this, cur, cur.i())
                2 -> return false
            }
        }
    }

    public fun close(): Unit {
        while (true) {
            val cur = _cur as v06<E>
            // Repeats until d() reports true on the current core.
            if (cur.d()) return
            UPDATER.compareAndSet(this, cur, cur.i())
        }
    }

    public fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as v06<E>
            val result = cur.j()
            // The v06.h marker means retry on the successor core. Any other value is returned,
            // including null.
            if (result !== v06.h) return result as E?
            UPDATER.compareAndSet(this, cur, cur.i())
        }
    }
}
