/*
 * A ValueNode that returns the fixed, non-null value it was built with.
 */
package unnamed

class ValueStateNode(
    name: Name,
    private val value: Any
) : ValueNode(name), ValueHolder {

    override fun getValue(): Any? = value
}
