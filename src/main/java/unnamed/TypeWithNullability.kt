/*
 * Marks a ChatItemContent as nullable or not, with a conversion back to ChatItemContent.
 */
package unnamed

interface TypeWithNullability : ChatItemContent {
    val isMarkedNullable: Boolean

    fun makeNotNullable(): ChatItemContent
}
