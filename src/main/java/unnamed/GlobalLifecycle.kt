/*
 * Supplies a lifecycle whose state never moves. Each observer is driven straight through create,
 * start and resume as soon as it is added, and it never gets stop or destroy callbacks, because
 * removal does nothing.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A [Lifecycle] that is always in the resumed state. */
internal object GlobalLifecycle : Lifecycle() {
    private val owner = LifecycleOwner { global }
    private val global: Lifecycle get() = this

    override val currentState: State get() = State.RESUMED

    override fun addObserver(observer: LifecycleObserver) {
        // Only DefaultLifecycleObserver exposes the callbacks called below, so any other observer
        // type fails here with IllegalArgumentException.
        require(observer is DefaultLifecycleObserver) {
            "$observer must implement androidx.lifecycle.DefaultLifecycleObserver."
        }
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    override fun removeObserver(observer: LifecycleObserver) {}

    override fun toString() = "coil.request.GlobalLifecycle"
}
