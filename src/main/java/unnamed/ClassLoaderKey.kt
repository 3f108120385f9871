/*
 * Wraps a ClassLoader as a hash key that compares by identity and holds the loader only weakly, so
 * the key does not keep the loader reachable.
 */
package unnamed

import java.lang.ref.WeakReference

internal class ClassLoaderKey(classLoader: ClassLoader) {

    private val loaderRef = WeakReference(classLoader)
    private val identityHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        if (other !is ClassLoaderKey) {
            return false
        }
        // Once both loaders are collected, both sides are null, so the two keys compare equal.
        return loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode() = identityHash

    override fun toString() = loaderRef.get()?.toString() ?: "<null>"

    fun setLoader(classLoader: ClassLoader?) {
        // No-op.
    }
}
