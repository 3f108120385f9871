/*
 * Holder implementation that only keeps a private deferred ActionSource value and declares no
 * members.
 */
package unnamed

class DeferredHolder(
    private val deferred: DeferredValue<ActionSource>
) : Holder
