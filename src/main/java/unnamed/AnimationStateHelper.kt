/*
 * resolveState ignores all four records and returns null.
 */
package unnamed

object AnimationStateHelper {

    fun resolveState(
        vectorOps: VectorOps,
        previous: StateRecordBase,
        current: StateRecordBase,
        applied: StateRecordBase
    ): StateRecordBase? {
        return null
    }
}
