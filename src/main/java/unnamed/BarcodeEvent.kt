/*
 * Closed set of barcode events: nothing, show a config dialog, or send a barcode format.
 */
package unnamed

import com.google.zxing.BarcodeFormat

sealed class BarcodeEvent {
    object EmptyEvent : BarcodeEvent()
    data class ShowBarcodeDialog(val config: PaylessBarcodeConfig) : BarcodeEvent()

    data class SendEventTypeCode(val type: BarcodeFormat) : BarcodeEvent()
}
