/*
 * Operations that create, copy into and combine StateRecordBase values.
 */
package unnamed

interface VectorOps {
    fun newZero(): StateRecordBase
    fun setFrom(other: StateRecordBase)
    fun combine(a: StateRecordBase, b: StateRecordBase, c: StateRecordBase): StateRecordBase
}
