package unnamed

import android.widget.TextView
import java.text.DecimalFormat

/**
 * Texts of the payless code widgets: the toggle's label and the code's countdown.
 */
object TextViewStyler {

    /** Choice.Second shows the QR, so the toggle offers the barcode; Choice.First the other way. */
    @JvmStatic
    fun setPaylessCodeLabel(textView: TextView, choice: Choice) {
        textView.setText(if (choice is Choice.Second) R.string.payless_show_barcode else R.string.payless_show_qr)
    }

    /** Remaining seconds as two-digit minutes and seconds. */
    @JvmStatic
    fun setOrderIdText(textView: TextView, remainingSeconds: Long) {
        val f = DecimalFormat("00")
        textView.text = textView.context.getString(
            R.string.format_minutes_seconds, f.format(remainingSeconds / 60), f.format(remainingSeconds % 60)
        )
    }
}
