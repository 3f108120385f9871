/*
 * Finds the paragraph that holds a text offset, line index or y position by binary search, so the
 * list must be sorted by each key without overlaps. Each range is half-open: the start is
 * inclusive and the end is exclusive.
 */
package unnamed

fun findParagraphByTextOffset(paragraphInfoList: List<ParagraphEntry>, textOffset: Int): Int {
    return paragraphInfoList.fastBinarySearch { paragraphInfo ->
        when {
            // Example: with paragraphs [0,5) and [5,9), offset 5 skips the first and matches index
            // 1.
            paragraphInfo.startIndex > textOffset -> 1
            paragraphInfo.endIndex <= textOffset -> -1
            else -> 0
        }
    }
}

fun findParagraphByLineIndex(paragraphInfoList: List<ParagraphEntry>, lineIndex: Int): Int {
    return paragraphInfoList.fastBinarySearch { paragraphInfo ->
        when {
            paragraphInfo.startLineIndex > lineIndex -> 1
            paragraphInfo.endLineIndex <= lineIndex -> -1
            else -> 0
        }
    }
}

fun findParagraphByVerticalPosition(paragraphInfoList: List<ParagraphEntry>, y: Float): Int {
    return paragraphInfoList.fastBinarySearch { paragraphInfo ->
        when {
            paragraphInfo.top > y -> 1
            paragraphInfo.bottom <= y -> -1
            else -> 0
        }
    }
}

// Binary search; returns the matching index, or -(insertion point + 1) when nothing matches.
private inline fun <T> List<T>.fastBinarySearch(comparison: (T) -> Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if the sum overflows.
        val mid = (low + high).ushr(1)
        val cmp = comparison(get(mid))
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // An empty list returns -1.
    return -(low + 1)
}
