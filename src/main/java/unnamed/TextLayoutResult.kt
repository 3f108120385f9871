/*
 * Holds the outcome of laying out text: the input, the measured paragraphs and the packed size of
 * the container. Baselines and placeholder rects are read from multiParagraph once, at
 * construction. Line, offset, direction and geometry queries are forwarded to multiParagraph on
 * each call. The overflow flags compare the packed size against the paragraphs' measured width and
 * height.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextLayoutResult(
  val layoutInput: TextLayoutInput,
  val multiParagraph: MultiParagraph,
  val size: Long
) {
  /**
   * Keeps this instance's multiParagraph, so only input and size change, and the copy's baselines
   * and placeholder rects equal this one's.
   */
  fun copy(
    layoutInput: TextLayoutInput,
    size: Long
  ): TextLayoutResult = TextLayoutResult(layoutInput, multiParagraph, size)

  val firstBaseline: Float = multiParagraph.firstBaseline
  val lastBaseline: Float = multiParagraph.lastBaseline

  val placeholderRects: List<Rect2> = multiParagraph.placeholderRects

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextLayoutResult) return false
    if (layoutInput != other.layoutInput) return false
    if (multiParagraph != other.multiParagraph) return false
    // Size is a packed Long, so it is compared through PackedSize2.isSame instead of ==.
    if (!PackedSize2.isSame(size, other.size)) return false
    if (firstBaseline != other.firstBaseline) return false
    if (lastBaseline != other.lastBaseline) return false
    if (placeholderRects != other.placeholderRects) return false
    return true
  }

  /**
   * Mixes the same six values that equals checks, with size hashed through PackedSize2, so equal
   * results get equal hashes.
   */
  override fun hashCode(): Int {
    var result = layoutInput.hashCode()
    result = 31 * result + multiParagraph.hashCode()
    result = 31 * result + PackedSize2.hashPacked(size)
    result = 31 * result + firstBaseline.hashCode()
    result = 31 * result + lastBaseline.hashCode()
    result = 31 * result + placeholderRects.hashCode()
    return result
  }

  override fun toString(): String {
    return "TextLayoutResult(" +
      "layoutInput=$layoutInput, " +
      "multiParagraph=$multiParagraph, " +
      "size=${PackedSize2.toDisplayString(size)}, " +
      "firstBaseline=$firstBaseline, " +
      "lastBaseline=$lastBaseline, " +
      "placeholderRects=$placeholderRects" +
      ")"
  }

  /**
   * This method and the queries below only forward to multiParagraph; offsets and line indices
   * pass through unchanged, and range checks are left to it.
   */
  fun getBidiRunDirection(OffsetParam: Int): ResolvedTextDirection {
    return multiParagraph.getBidiRunDirection(OffsetParam)
  }

  fun getParagraphDirection(OffsetParam: Int): ResolvedTextDirection {
    return multiParagraph.getParagraphDirection(OffsetParam)
  }

  fun getBoundingBox(OffsetParam: Int): Rect2 {
    return multiParagraph.getBoundingBox(OffsetParam)
  }

  fun getCursorRect(OffsetParam: Int): Rect2 {
    return multiParagraph.getCursorRect(OffsetParam)
  }

  fun getHorizontalPosition(OffsetParam: Int, usePrimaryDirection: Boolean): Float {
    return multiParagraph.getHorizontalPosition(OffsetParam, usePrimaryDirection)
  }

  fun getLineBottom(lineIndex: Int): Float {
    return multiParagraph.getLineBottom(lineIndex)
  }

  fun getWordBoundary(OffsetParam: Int): Long {
    return multiParagraph.getWordBoundary(OffsetParam)
  }

  /**
   * Read from multiParagraph on every access rather than stored.
   */
  val lineCount: Int
    get() {
      return multiParagraph.lineCount
    }

  fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int {
    return multiParagraph.getLineEnd(lineIndex, visibleEnd)
  }

  fun getLineStart(lineIndex: Int): Int {
    return multiParagraph.getLineStart(lineIndex)
  }

  fun getLineForVerticalPosition(vertical: Float): Int {
    return multiParagraph.getLineForVerticalPosition(vertical)
  }

  fun getLineLeft(lineIndex: Int): Float {
    return multiParagraph.getLineLeft(lineIndex)
  }

  fun getLineRight(lineIndex: Int): Float {
    return multiParagraph.getLineRight(lineIndex)
  }

  fun getLineForOffset(OffsetParam: Int): Int {
    return multiParagraph.getLineForOffset(OffsetParam)
  }

  fun getLineTop(lineIndex: Int): Float {
    return multiParagraph.getLineTop(lineIndex)
  }

  fun getOffsetForPosition(position: Long): Int {
    return multiParagraph.getOffsetForPosition(position)
  }

  fun getPathForRange(start: Int, end: Int): Path2 {
    return multiParagraph.getPathForRange(start, end)
  }

  /**
   * True when lines were cut by the max-lines limit or the laid-out height exceeds the container.
   * Height 100 against a paragraph height of 120 gives true, while 120 against 100 gives false
   * unless max lines were exceeded.
   */
  val didOverflowHeight: Boolean
    get() = multiParagraph.didExceedMaxLines || PackedSize2.getHeight(size) < multiParagraph.height

  /**
   * Only width is compared: a container width of 200 and a paragraph width of 250 give true.
   */
  val didOverflowWidth: Boolean
    get() = PackedSize2.getWidth(size) < multiParagraph.width

  val hasVisualOverflow: Boolean
    get() = didOverflowWidth || didOverflowHeight
}
