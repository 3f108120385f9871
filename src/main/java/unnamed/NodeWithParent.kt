/*
 * A ChatItemContent that also returns another, non-null ChatItemContent from getParent.
 */
package unnamed

interface NodeWithParent : ChatItemContent {
    fun getParent(): ChatItemContent
}
