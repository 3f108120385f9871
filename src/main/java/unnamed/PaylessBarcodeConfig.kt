/*
 * Describes how a code is drawn as a bitmap: QR codes use one square size, other formats a
 * separate width and height.
 */
package unnamed

import android.graphics.Color
import com.google.zxing.BarcodeFormat

data class PaylessBarcodeConfig(
    val code: String = "",
    val format: BarcodeFormat = BarcodeFormat.QR_CODE,
    val sizeBitmapQrCode: Int = 256,
    val widthBitmapBarcode: Int = 1024,
    val heightBitmapBarcode: Int = 512,
    val colorBitmap: Int = Color.WHITE,
    val colorBg: Int = Color.TRANSPARENT,
    val withoutMargin: Boolean = false
) {
    /**
     * With the defaults, QR_CODE yields 256 by 256 and any other format 1024 wide by 512 high.
     */
    val bitmapHeight: Int
        get() = if (format == BarcodeFormat.QR_CODE) sizeBitmapQrCode else heightBitmapBarcode

    val bitmapWidth: Int
        get() = if (format == BarcodeFormat.QR_CODE) sizeBitmapQrCode else widthBitmapBarcode
}
