package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The width of the selection handle in density independent pixels.
 */
val HandleWidth = DimensionDp.dpToPx(25f)

/**
 * The height of the selection handle in density independent pixels.
 */
val HandleHeight = DimensionDp.dpToPx(25f)

val selectionHandleInfoKey =
    SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

/**
 * Moves the packed offset up by one unit (y minus 1) and leaves x unchanged.
 */
fun offsetHandleUp(size: Long) =
    PackedFloatsKt.packFloats(PackedOffsets.getX(size), PackedOffsets.getY(size) - 1f)
