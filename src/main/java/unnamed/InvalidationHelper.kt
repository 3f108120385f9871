/*
 * Invalidates whatever target a MeasurePolicy3 node returns from requireTarget.
 */
package unnamed

object InvalidationHelper {

    fun invalidate(node: MeasurePolicy3) {
        node.requireTarget().invalidate()
    }
}
