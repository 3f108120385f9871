/*
 * Turns a string into a barcode image: getBarCodeBitmap has ZXing's MultiFormatWriter encode it
 * into a BitMatrix on the Default dispatcher. The private toBitmap extension then paints each set
 * or unset module in one of two colors into an ARGB_8888 bitmap of the matrix's size.
 */
package com.valvavan.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension to BitMatrix to convert to Bitmap
 */
private fun BitMatrix.toBitmap(
    @ColorInt colorOff: Int = Color.WHITE, // Color for 0 bit
    @ColorInt colorOn: Int = Color.BLACK // Color for 1 bit
): Bitmap {
    val width = this.width
    val height = this.height
    // Pixels are stored row by row at index y * width + x, so with width 200 the module at (5, 2)
    // lands at index 405.
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        val offset = y * width

        for (x in 0 until width) {
            pixels[offset + x] = if (this.get(x, y)) {
                colorOn
            } else {
                colorOff
            }
        }
    }

    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        // The stride equals width because the rows in the array are packed with no padding between
        // them.
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

/***
 * Create barcode bitmap
 */
suspend fun getBarCodeBitmap(
    content: String,
    format: BarcodeFormat,
    width: Int,
    height: Int,
    @ColorInt colorOff: Int = Color.WHITE,
    @ColorInt colorOn: Int = Color.BLACK,
    withMargin: Boolean = false
): Bitmap {
    // Encoding and the pixel loop are CPU work, so they run off the caller's thread while the
    // caller suspends until the bitmap is ready.
    return withContext(Dispatchers.Default) {
        val bits = MultiFormatWriter().encode(
            content,
            format,
            width,
            height,
            if (withMargin) {
                // When withMargin is true, a hint map with MARGIN set to 0 is passed; otherwise
                // the hints are null and the writer uses its default margin.
                EnumMap<EncodeHintType, Int>(
                    EncodeHintType::class.java
                ).apply { put(EncodeHintType.MARGIN, 0) }
            } else null
        )
        bits.toBitmap(colorOff, colorOn)
    }
}
