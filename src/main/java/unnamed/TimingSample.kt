/*
 * Read-only contract exposing total, used, free and maximum byte counts plus a usage ratio.
 */
package unnamed

interface TimingSample {

    val totalBytes: Long

    val usedBytes: Long

    val freeBytes: Long

    val maxBytes: Long

    val usageRatio: Float
}
