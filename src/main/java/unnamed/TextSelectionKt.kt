/*
 * Pointer predicates and offset helpers over PointerChange. The press checks compare
 * previousPressed with pressed to spot a down or up transition, and some also require that the
 * change is unconsumed. The bounds checks compare the current position with a packed container
 * size, widened by padding for one pointer type.
 */
package unnamed

/**
 * True only for a new press that has not been consumed.
 */
internal fun PointerChange.isNearOffsetAndTransparent(): Boolean {
  return !isConsumed &&
      !previousPressed && pressed
}

internal fun PointerChange.isHandleVisibleInside(): Boolean {
  return !previousPressed && pressed
}

/**
 * True only for an unconsumed release.
 */
internal fun PointerChange.isHandleHiddenOutside(): Boolean {
  return !isConsumed &&
      previousPressed &&
      !pressed
}

internal fun PointerChange.isHandleOutsideBounds(): Boolean {
  return previousPressed &&
      !pressed
}

internal fun PointerChange.isOutOfBounds(containerSize: Long): Boolean {
  val position = currentPosition
  val x = Dimensions2.x(position)
  val y = Dimensions2.y(position)
  val width = PackedSize2.getWidth(containerSize)
  val height = PackedSize2.getHeight(containerSize)

  // Edges count as inside, so x equal to width is not out of bounds.
  return x < 0 || x > width || y < 0 || y > height
}

internal fun PointerChange.isOutOfBoundsWithPadding(
  containerSize: Long,
  padding: Long
): Boolean {
  // Only pointers whose type matches PointerKind.padded() get the widened bounds. Any other type
  // uses the plain container check.
  if (!PointerKind.isSame(type, PointerKind.Companion.padded())) return isOutOfBounds(containerSize)

  val position = currentPosition
  val x = Dimensions2.x(position)
  val y = Dimensions2.y(position)
  val horizontalPadding = Vector4.horizontal(padding)
  val verticalPadding = Vector4.vertical(padding)
  val horizontalStart = -horizontalPadding
  val horizontalEnd = PackedSize2.getWidth(containerSize) + horizontalPadding
  val verticalTop = -verticalPadding
  val verticalBottom = PackedSize2.getHeight(containerSize) + verticalPadding

  // The widened bounds are inclusive. With width 100 and horizontal padding 10, any x from -10 to
  // 110 counts as inside.
  return x < horizontalStart ||
      x > horizontalEnd ||
      y < verticalTop ||
      y > verticalBottom
}

/**
 * Position change since the previous position, or zero when the change is consumed.
 */
internal val PointerChange.visibleOffset: Long get() = calculateOffset(
  includeInvisibleOffset = false
)

/**
 * Position change since the previous position, also when the change is consumed.
 */
internal val PointerChange.visibleOffsetInclusive: Long get() = calculateOffset(
  includeInvisibleOffset = true
)

private fun PointerChange.calculateOffset(includeInvisibleOffset: Boolean): Long {
  val previous = previousPosition
  val baseOffset = Dimensions2.subtract(currentPosition, previous)
  return if (includeInvisibleOffset || !isConsumed) {
    baseOffset
  } else {
    Dimensions2.Companion.zero()
  }
}

/**
 * Uses the inclusive offset, so a consumed change that moved still counts as having an offset.
 */
internal val PointerChange.hasOffset: Boolean get() = !Dimensions2.equal(
  visibleOffsetInclusive,
  Dimensions2.Companion.zero()
)
