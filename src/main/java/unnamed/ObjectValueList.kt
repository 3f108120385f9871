/*
 * Node exposing each array element as an unnamed child ValueNode; a null element throws.
 */
package unnamed

class ObjectValueList(
    name: Name?,
    private val values: Array<Any?>,
) : ValueNode(name), NodeHolder {

    override fun toNodes(): List<ValueNode> = values.map { ValueNode.from(it!!, null) }
}
