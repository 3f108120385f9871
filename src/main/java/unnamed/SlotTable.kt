package unnamed

import androidx.compose.runtime.runtimeCheck

// Each record takes five consecutive ints: key, flag bits with a counter in the low 26 bits,
// parent, size and the start of the record's data.

// Data start plus the slots flagged by bits 29 to 31, or the array size past the last record.
fun IntArray.extraSlotOrEnd(address: Int): Int {
    // An address past the last record yields the array size, which serves as an end position.
    val offset = address * 5
    return if (offset >= size) {
        size
    } else {
        val start = this[offset + 4]
        // With the node and key-object bits set and start 10, this gives 12.
        countSetBits(this[offset + 1] shr 29) + start
    }
}

/**
 * The mask covers bits 26 and 27, the contains-marked and marked flags.
 */
fun IntArray.isOrContainsMarked(address: Int): Boolean = (this[address * 5 + 1] and 0xc000000) != 0

fun IntArray.containsMarked(address: Int): Boolean = (this[address * 5 + 1] and 0x4000000) != 0

fun IntArray.dataStart(address: Int): Int = this[address * 5 + 4]

fun IntArray.recordFlags(address: Int): Int = this[address * 5 + 1]

fun IntArray.recordSize(address: Int): Int = this[address * 5 + 3]

fun IntArray.hasExtraSlot(address: Int): Boolean = (this[address * 5 + 1] and 0x10000000) != 0

fun IntArray.isMarked(address: Int): Boolean = (this[address * 5 + 1] and 0x8000000) != 0

fun IntArray.hasKeyObject(address: Int): Boolean = (this[address * 5 + 1] and 0x20000000) != 0

fun IntArray.initRecord(
    address: Int,
    key: Int,
    isNode: Boolean,
    hasKeyObject: Boolean,
    hasExtraSlot: Boolean,
    parent: Int,
    dataStart: Int
) {
    val nodeBit = if (isNode) 0x40000000 else 0
    val keyObjectBit = if (hasKeyObject) 0x20000000 else 0
    val extraSlotBit = if (hasExtraSlot) 0x10000000 else 0
    val offset = address * 5
    this[offset + 0] = key
    // Bits 26 to 27 and the counter start cleared, and the size starts at 0.
    this[offset + 1] = nodeBit or keyObjectBit or extraSlotBit
    this[offset + 2] = parent
    this[offset + 3] = 0
    this[offset + 4] = dataStart
}

fun IntArray.isNodeRecord(address: Int): Boolean = (this[address * 5 + 1] and 0x40000000) != 0

fun IntArray.recordKey(address: Int): Int = this[address * 5]

// Index of the marker at [location], or the index where it would be inserted.
fun ArrayList<PositionMarker>.insertionIndex(location: Int, effectiveSize: Int): Int {
    var index = searchMarker(location, effectiveSize)
    if (index < 0) {
        // Turns -(point + 1) back into the point: -3 gives 2.
        index = -(index + 1)
    }
    return index
}

fun IntArray.recordCounter(address: Int): Int = this[address * 5 + 1] and 0x3ffffff

fun IntArray.dataPosition(address: Int): Int = this[address * 5 + 4]

// Data start plus the slots flagged by bits 30 and 31.
fun IntArray.keyObjectSlot(address: Int): Int {
    val offset = address * 5
    // Skips only the node slot: start 10 with the node bit set gives 11.
    return this[offset + 4] + countSetBits(this[offset + 1] shr 30)
}

fun IntArray.recordParent(address: Int): Int = this[address * 5 + 2]

// Binary search over markers sorted by location; negative locations count from [effectiveSize].
// Returns the index found, or -(insertion point + 1).
fun ArrayList<PositionMarker>.searchMarker(location: Int, effectiveSize: Int): Int {
    var high = size - 1
    var low = 0
    while (low <= high) {
        // The unsigned shift halves the sum correctly even if low + high overflows.
        val mid = (low + high) ushr 1
        var markerLocation = get(mid).location
        // The list must be sorted by this adjusted location, or the search gives no meaningful
        // result.
        if (markerLocation < 0) {
            markerLocation += effectiveSize
        }
        val comparison = markerLocation.compareTo(location)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        // Reached only when the comparison is zero, that is, a match.
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

// Data start plus the slots flagged by bits 28 to 31.
fun IntArray.firstValueSlot(address: Int): Int {
    val offset = address * 5
    // All flagged slots are skipped: start 10 with the node, key-object and extra bits set gives
    // 13.
    return this[offset + 4] + countSetBits(this[offset + 1] shr 28)
}

fun IntArray.setContainsMarked(address: Int, value: Boolean) {
    val index = address * 5 + 1
    if (value) {
        this[index] = this[index] or 0x4000000
    } else {
        this[index] = this[index] and 0x4000000.inv()
    }
}

fun IntArray.setDataStart(address: Int, value: Int) {
    this[address * 5 + 4] = value
}

fun IntArray.setRecordSize(address: Int, value: Int) {
    runtimeCheck(value >= 0)
    this[address * 5 + 3] = value
}

fun IntArray.setMarked(address: Int, value: Boolean) {
    val index = address * 5 + 1
    if (value) {
        this[index] = this[index] or 0x8000000
    } else {
        this[index] = this[index] and 0x8000000.inv()
    }
}

fun IntArray.setRecordCounter(address: Int, value: Int) {
    // The counter must fit in the low 26 bits, so the largest accepted value is 67108862.
    runtimeCheck(value >= 0 && value < 67108863)
    val index = address * 5 + 1
    // The flag bits above the counter are kept as they are.
    this[index] = value or (this[index] and 0x3ffffff.inv())
}

fun IntArray.setRecordParent(address: Int, value: Int) {
    this[address * 5 + 2] = value
}

// Number of set bits in a three-bit value; anything else counts as three.
fun countSetBits(value: Int): Int {
    // Negative input, which happens when bit 31 was set before a shift, also counts as three.
    return when (value) {
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }
}
