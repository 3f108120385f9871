package com.valvavan.rennenia.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat

/**
 * Renders this text as a zxingWidth x zxingHeight barcode, colorCode on backgroundColor. With
 * withoutMargin the code fills the bitmap with no quiet zone. Runs off the caller's thread.
 */
suspend fun String.getBarCodeBitmap(
    format: BarcodeFormat,
    zxingWidth: Int,
    zxingHeight: Int,
    @ColorInt backgroundColor: Int = Color.WHITE,
    @ColorInt colorCode: Int = Color.BLACK,
    withoutMargin: Boolean = false
): Bitmap = com.valvavan.base.utils.getBarCodeBitmap(
    this,
    format,
    zxingWidth,
    zxingHeight,
    backgroundColor,
    colorCode,
    // The base helper's withMargin sets a zero margin, so it is the no-margin switch.
    withMargin = withoutMargin
)

/**
 * The same barcode with the text passed first.
 */
@JvmName("getBarCodeBitmapOf")
suspend fun getBarCodeBitmap(
    content: String,
    format: BarcodeFormat,
    width: Int,
    height: Int,
    @ColorInt backgroundColor: Int = Color.WHITE,
    @ColorInt colorCode: Int = Color.BLACK,
    trimMargins: Boolean = false
): Bitmap = content.getBarCodeBitmap(format, width, height, backgroundColor, colorCode, trimMargins)
