/*
 * Resizes bitmaps to a target size using one of two rules. CROP fills the target completely and
 * trims the overflowing side equally from both ends. FIT keeps the whole image and shrinks it to
 * fit inside the target. decodeScaledBitmap subsamples while decoding from a file, so the result
 * is near the target but not exact. scaleBitmap then draws a chosen source rectangle into a
 * destination rectangle to reach the exact size. Both produce RGB_565 bitmaps, which have no
 * alpha.
 */
package com.valvavan.rumio.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

object ScalingUtilities {

    enum class ScalingLogic {
        CROP, FIT
    }

    fun decodeScaledBitmap(
        path: String?,
        dstWidth: Int,
        dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight for the sample-size step.
        BitmapFactory.decodeFile(path, options)
        options.apply {
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
            // The decoder rounds inSampleSize down to a power of two and treats values below 1 as
            // 1. For FIT, 4000×3000 into 800×800 gives 5, so it decodes at 1000×750. For CROP the
            // same input gives 3, so it decodes at 2000×1500.
            inSampleSize = computeSampleSize(
                srcWidth = outWidth,
                srcHeight = outHeight,
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scalingLogic = scalingLogic
            )
        }
        return BitmapFactory.decodeFile(path, options)
    }

    fun scaleBitmap(
        unscaledBitmap: Bitmap,
        dstWidth: Int,
        dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Bitmap {
        val srcRect = computeSourceRect(
            srcWidth = unscaledBitmap.width,
            srcHeight = unscaledBitmap.height,
            dstWidth = dstWidth,
            dstHeight = dstHeight,
            scalingLogic = scalingLogic
        )
        val dstRect = computeDestRect(
            srcWidth = unscaledBitmap.width,
            srcHeight = unscaledBitmap.height,
            dstWidth = dstWidth,
            dstHeight = dstHeight,
            scalingLogic = scalingLogic
        )
        // The output takes the destination rectangle's size, so FIT can come out smaller than the
        // target on one axis.
        return Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.RGB_565).apply {
            Canvas(this).drawBitmap(
                unscaledBitmap,
                srcRect,
                dstRect,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }
    }

    /**
     * CROP takes a centered region with the target's aspect ratio. For 2000×1500 into a square it
     * gives Rect(250, 0, 1750, 1500). For 1500×2000 it gives Rect(0, 250, 1500, 1750). FIT uses
     * the whole source.
     */
    private fun computeSourceRect(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Rect {
        return if (scalingLogic == ScalingLogic.CROP) {
            val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
            val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
            if (srcAspect > dstAspect) {
                val mWidth = (srcHeight * dstAspect).toInt()
                val mLeft = (srcWidth - mWidth) / 2
                val mTop = 0
                val mRight = mWidth + mLeft
                val mBottom = srcHeight
                Rect(mLeft, mTop, mRight, mBottom)
            } else {
                val mHeight = (srcWidth / dstAspect).toInt()
                val mLeft = 0
                val mTop = (srcHeight - mHeight) / 2
                val mRight = srcWidth
                val mBottom = mHeight + mTop
                Rect(mLeft, mTop, mRight, mBottom)
            }
        } else Rect(0, 0, srcWidth, srcHeight)
    }

    /**
     * FIT divides along the side that limits the fit, while CROP divides along the other side.
     * Integer division floors the ratio, so the chosen side still covers the target after
     * subsampling. A target larger than the source gives 0, which the decoder treats as 1.
     */
    private fun computeSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Int {
        return if (scalingLogic == ScalingLogic.FIT) {
            val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
            val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
            if (srcAspect > dstAspect) srcWidth / dstWidth else srcHeight / dstHeight
        } else {
            val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
            val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
            if (srcAspect > dstAspect) srcHeight / dstHeight else srcWidth / dstWidth
        }
    }

    /**
     * FIT keeps the source aspect ratio inside the target, anchored at the top left. For 2000×1500
     * into 800×800 this gives Rect(0, 0, 800, 600), and for 1500×2000 it gives Rect(0, 0, 600,
     * 800). CROP fills the full target.
     */
    private fun computeDestRect(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Rect {
        return if (scalingLogic == ScalingLogic.FIT) {
            val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
            val destAspect = dstWidth.toFloat() / dstHeight.toFloat()
            if (srcAspect > destAspect) {
                val mLeft = 0
                val mTop = 0
                val mRight = dstWidth
                val mBottom = (dstWidth / srcAspect).toInt()
                Rect(mLeft, mTop, mRight, mBottom)
            } else {
                val mLeft = 0
                val mTop = 0
                val mRight = (dstHeight * srcAspect).toInt()
                val mBottom = dstHeight
                Rect(mLeft, mTop, mRight, mBottom)
            }
        } else Rect(0, 0, dstWidth, dstHeight)
    }
}
