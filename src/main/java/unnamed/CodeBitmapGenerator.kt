package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.coroutines.cancellation.CancellationException
import com.google.zxing.BarcodeFormat
import com.valvavan.base.utils.getBarCodeBitmap

/**
 * Bitmaps of a payment code: as a CODE_128 barcode or as a QR code, drawn in the given color on
 * white. Null when the code cannot be encoded.
 */
object CodeBitmapGenerator {
    suspend fun generateBarcode(code: String, @ColorInt color: Int): Bitmap? =
        encode(code, BarcodeFormat.CODE_128, 800, 200, color)

    suspend fun generateQr(code: String, @ColorInt color: Int): Bitmap? =
        encode(code, BarcodeFormat.QR_CODE, 600, 600, color)

    private suspend fun encode(code: String, format: BarcodeFormat, width: Int, height: Int, color: Int): Bitmap? =
        try {
            getBarCodeBitmap(code, format, width, height, Color.WHITE, color)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
