/*
 * Pairs paragraph intrinsics with the start and end indices they cover.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int
)
