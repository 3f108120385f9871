/*
 * Picks the header that sticks at the top of a lazy list and places it. The last header index not
 * after the first visible item becomes the current header, and the following entry in
 * headerIndexes becomes the next header. Their offsets among the composed items decide where the
 * current header sits. The positioned header replaces its own entry in composedVisibleItems or is
 * inserted at the front. The loop expects headerIndexes in ascending order and
 * composedVisibleItems to be non-empty.
 */
package unnamed

internal fun composeStickyHeader(
  composedVisibleItems: MutableList<PlacedItem>,
  itemProvider: MeasuredItemProvider,
  headerIndexes: List<Int>,
  beforeContentPadding: Int,
  layoutWidth: Int,
  layoutHeight: Int
): PlacedItem? {
  val firstVisibleItemIndex = composedVisibleItems.first().index

  var currentHeader = -1
  var nextHeader = -1
  for (i in headerIndexes.indices) {
    val headerIndex = headerIndexes[i]
    if (headerIndex <= firstVisibleItemIndex) {
      currentHeader = headerIndex
      nextHeader = headerIndexes.getOrElse(i + 1) { -1 }
    } else {
      break
    }
  }

  var currentHeaderOffset: Int = Int.MIN_VALUE
  var nextHeaderOffset: Int = Int.MIN_VALUE
  var currentHeaderItemIndex: Int = -1
  composedVisibleItems.let { list ->
    for (i in list.indices) {
      val visibleItem = list[i]
      if (visibleItem.index == currentHeader) {
        currentHeaderOffset = visibleItem.offset
        currentHeaderItemIndex = i
      } else if (visibleItem.index == nextHeader) {
        nextHeaderOffset = visibleItem.offset
      }
    }
  }

  return if (currentHeader == -1) {
    null
  } else {
    val measuredItem = itemProvider.measureItem(ItemIndex(currentHeader))

    var headerOffset = if (currentHeaderOffset != Int.MIN_VALUE) {
      // A header still in view keeps its offset but never rises above -beforeContentPadding. A
      // header that has scrolled out of the composed items is pinned at that value.
      currentHeaderOffset.coerceAtLeast(-beforeContentPadding)
    } else {
      -beforeContentPadding
    }
    if (nextHeaderOffset != Int.MIN_VALUE) {
      // The next header pushes this one up as it arrives. With the next header at offset 30 and a
      // header size of 50, the offset becomes at most -20.
      headerOffset = headerOffset.coerceAtMost(nextHeaderOffset - measuredItem.size)
    }

    val positionedItem = measuredItem.position(headerOffset, layoutWidth, layoutHeight)
    if (currentHeaderItemIndex != -1) {
      composedVisibleItems[currentHeaderItemIndex] = positionedItem
    } else {
      composedVisibleItems.add(0, positionedItem)
    }

    positionedItem
  }
}
