/*
 * Overrides childCancelled to return false for every cause.
 */
package unnamed

class NeverRetryPolicy(parent: JobHandle) : CancellationChildJob(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
