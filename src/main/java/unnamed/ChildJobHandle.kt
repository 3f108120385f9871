/*
 * Forwards parent-job events to the wrapped handler: invocation and cancellation both hand
 * parentJob() to job.handle, and child-cancellation checks go to the parent.
 */
package unnamed

public class ChildJobHandle(
    @JvmField
    public val job: ActionHandler
) : bf5(), e21 {

    override fun invoke(cause: Throwable?) = job.handle(parentJob())

    override fun onCancelled(cause: Throwable?) {
        job.handle(parentJob())
    }

    override fun containsCause(cause: Throwable): Boolean = parentJob().handleChildCancellation(cause)

    override val parent: af5
        get() = parentJob()

}
