/*
 * Contract for editing a tree of nodes by index at a current position. descend and ascend move
 * between levels, and endChanges closes an edit.
 */
package unnamed

internal interface NodeEditor<N> {
    fun append(node: N)
    fun insert(index: Int, node: N)
    fun set(index: Int, node: N)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun descend()
    fun current(): N
    fun ascend()
    fun clear()
    fun endChanges()
}
