/*
 * Works out subsampling factors and resize ratios from source and destination sizes under a FILL
 * or FIT scale.
 */
package unnamed

import coil.size.Scale
import kotlin.math.max
import kotlin.math.min

internal object SampleScales {

    @JvmStatic
    internal fun calculateSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale,
    ): Int {
        // Integer division followed by takeHighestOneBit gives the largest power of two not above
        // the ratio; for example, 1000/300 = 3 becomes 2.
        val widthInSampleSize = (srcWidth / dstWidth).takeHighestOneBit()
        val heightInSampleSize = (srcHeight / dstHeight).takeHighestOneBit()
        // FILL takes the smaller factor so the image still covers the target, and FIT takes the
        // larger one; with factors 4 and 2, FILL gives 2 and FIT gives 4.
        val sampleSize = when (scale) {
            Scale.FILL -> minOf(widthInSampleSize, heightInSampleSize)
            Scale.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
        }
        // A source smaller than the target gives 0, which is raised to 1, meaning no subsampling.
        return sampleSize.coerceAtLeast(1)
    }

    /** Compute a scale to resize the source dimensions to the destination dimensions. */
    @JvmStatic
    internal fun computeIntScale(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale,
    ): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        // Scaling 100x200 into 50x50 gives ratios 0.5 and 0.25, so FILL returns 0.5 and FIT
        // returns 0.25.
        return when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }

    /** Compute a scale to resize the source dimensions to the destination dimensions. */
    @JvmStatic
    internal fun computeDoubleScale(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scale: Scale,
    ): Double {
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }
}
