/*
 * Describes an item with a ChatItemContent type that reports whether it can be selected and
 * whether it can be edited.
 */
package unnamed

interface TypedItem : ComposedDataSource {
    val type: ChatItemContent
    fun isSelectable(): Boolean
    fun isEditable(): Boolean
}
