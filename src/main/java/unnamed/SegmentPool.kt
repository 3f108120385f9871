package unnamed

import java.util.concurrent.atomic.AtomicReference
import okio.Segment

/**
 * A pool of reusable [segments][Segment], split into buckets chosen by the current thread.
 */
internal object SegmentPool {
  /** The maximum number of bytes to pool. */
  private val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** Sentinel marking a bucket that another thread is currently taking from. */
  private val EMPTY_SEGMENT = Segment(ByteArray(0), 0, 0, shared = false, owner = false)

  /**
   * highestOneBit rounds down to a power of two, so the mask in segmentBucket works. For example,
   * 4 processors gives 7, which becomes 4 buckets, and 1 processor gives 1 bucket.
   */
  private val HASH_BUCKET_COUNT =
    Integer.highestOneBit(
        Runtime.getRuntime().availableProcessors() * 2 - 1
    )
  private val buckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

  private fun segmentBucket(): AtomicReference<Segment?> {
    // Get the bucket for the current thread.
    val threadId = Thread.currentThread().id
    // Index in the array is resolved by getting the current thread id and then
    // select one of the array entries based on the index within the array boundaries.
    // The `(size - 1)` expression works great because size is always the power of 2, so when
    // `HASH_BUCKET_COUNT - 1` is converted into binary form, it'll convert into a mask (like 0b1111111),
    // so when `and` operation is applied, the result will always be within the array indices.
    val index = (threadId and (HASH_BUCKET_COUNT - 1L)).toInt()
    return buckets[index]
  }

  /** Removes a pooled segment or creates a new one. */
  @JvmStatic
  fun take(): Segment {
    // Mark the bucket as taken while its first segment is popped.
    val segmentBucket = segmentBucket()
    // Swapping in the sentinel claims the bucket atomically. A concurrent take or recycle on it
    // sees the sentinel and backs off.
    val firstRef = segmentBucket.getAndSet(EMPTY_SEGMENT)
    // Another thread is already taking from this bucket
    if (firstRef === EMPTY_SEGMENT) return Segment()
    if (firstRef == null) {
      // The stack is empty
      segmentBucket.set(null)
      return Segment()
    }
    // Every path must overwrite the sentinel, or the bucket stays blocked for good.
    segmentBucket.set(firstRef.next)
    firstRef.next = null
    // While a segment is pooled, its limit holds the running byte total of the stack, so it is
    // reset before reuse.
    firstRef.limit = 0
    return firstRef
  }

  /** Returns [segment] to be reused. */
  @JvmStatic
  fun recycle(segment: Segment) {
    // Only unlinked segments may be recycled. Anything else throws IllegalArgumentException.
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.
    val segmentBucket = segmentBucket()
    val firstRef = segmentBucket.get()
    if (firstRef === EMPTY_SEGMENT) return // A take is in progress.

    val firstByteCount = firstRef?.limit ?: 0
    if (firstByteCount >= MAX_SIZE) return // The pool is full.

    segment.next = firstRef
    segment.pos = 0
    // Each push adds Segment.SIZE, so the pool is full after MAX_SIZE / Segment.SIZE segments.
    segment.limit = firstByteCount + Segment.SIZE

    // If the update fails another thread changed the bucket, and the segment is dropped.
    if (!segmentBucket.compareAndSet(firstRef, segment)) {
      segment.next = null
    }
  }
}
