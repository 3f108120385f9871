/*
 * Scaling rules that give horizontal and vertical factors for drawing a source size into a
 * destination size. Most of them pick one factor from AspectRatios and use it on both axes. The
 * rules differ in whether they fit, fill one axis, or crop.
 */
package unnamed

import androidx.compose.ui.geometry.Size

fun interface ScaleStrategy {
    fun computeScale(srcSize: Size, dstSize: Size): PackedScale

    /**
     * Every strategy except fillBounds returns equal components, so they keep the aspect ratio.
     */
    companion object {
        val inside = ScaleStrategy { srcSize, dstSize ->
            if (srcSize.width <= dstSize.width && srcSize.height <= dstSize.height) {
                PackedScale(1.0f, 1.0f)
            } else {
                // Only a source that overflows in some dimension reaches this branch.
                val scale = AspectRatios.getMinScale(srcSize, dstSize)
                PackedScale(scale, scale)
            }
        }

        /**
         * Scales each axis on its own, so the aspect ratio can change.
         */
        val fillBounds = ScaleStrategy { srcSize, dstSize ->
            PackedScale(AspectRatios.getScaleX(srcSize, dstSize), AspectRatios.getScaleY(srcSize, dstSize))
        }

        val fillWidth = ScaleStrategy { srcSize, dstSize ->
            val scale = AspectRatios.getScaleX(srcSize, dstSize)
            PackedScale(scale, scale)
        }

        val fillHeight = ScaleStrategy { srcSize, dstSize ->
            val scale = AspectRatios.getScaleY(srcSize, dstSize)
            PackedScale(scale, scale)
        }

        /**
         * Unlike inside, fit also applies getMinScale when the source already fits.
         */
        val fit = ScaleStrategy { srcSize, dstSize ->
            val scale = AspectRatios.getMinScale(srcSize, dstSize)
            PackedScale(scale, scale)
        }

        val none = FixedScale(1.0f)

        val crop = ScaleStrategy { srcSize, dstSize ->
            val minScale = AspectRatios.getMaxScale(srcSize, dstSize)
            PackedScale(minScale, minScale)
        }
    }
}
