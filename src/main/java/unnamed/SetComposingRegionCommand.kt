package unnamed

/**
 * Set the composition to a given region.
 *
 * @param start The character offset where to start the composition region.
 * @param end The character offset where to end the composition region.
 *
 * Both offsets are clamped to the buffer and an existing composition is committed first.
 * If start and end are the same, no new composition region is set.
 */
class SetComposingRegionCommand internal constructor(
  private val start: Int,
  private val end: Int
) : OnResultListener {
  override fun onResult(buffer: AnimationEvent) {
    // An existing composition is committed even when the new region turns out empty.
    if (buffer.hasComposition()) {
      buffer.commitComposition()
    }
    // For example, with buffer length 5, start -2 and end 10 clamp to 0..5.
    val clampedStart = RangeUtils.coerceIn(start, 0, buffer.length)
    val clampedEnd = RangeUtils.coerceIn(end, 0, buffer.length)
    if (clampedStart != clampedEnd) {
      // Reversed offsets are swapped, so (4, 1) composes 1..4.
      if (clampedStart < clampedEnd) {
        buffer.setComposition(clampedStart, clampedEnd)
      } else {
        buffer.setComposition(clampedEnd, clampedStart)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetComposingRegionCommand) return false
    return start == other.start && end == other.end
  }

  override fun hashCode(): Int {
    var result = start
    result = 31 * result + end
    return result
  }

  override fun toString(): String {
    return "SetComposingRegionCommand(start=$start, end=$end)"
  }
}
