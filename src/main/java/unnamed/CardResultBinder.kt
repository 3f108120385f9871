package unnamed

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

/**
 * The card activation result (view_card_success_error), as ConfirmationCardDataViewModel shows it:
 * sent shows the celebration, the card info and "see my cards"; failed shows the alert and "ask help".
 */
object CardResultBinder {

    @JvmStatic
    fun bindButtonState(button: Button, sent: Boolean) {
        button.setText(if (sent) R.string.activation_card_see_my_cards else R.string.activation_card_ask_help)
    }

    @JvmStatic
    fun bindImageState(imageView: ImageView, sent: Boolean) {
        imageView.setImageResource(if (sent) R.drawable.ic_celebration else R.drawable.ic_alert)
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, if (sent) R.color.green else R.color.valvavan))
    }

    @JvmStatic
    fun bindLabelState(textView: TextView, sent: Boolean) {
        textView.setText(if (sent) R.string.copy_congratulations else R.string.activation_card_activaction_error)
    }

    @JvmStatic
    fun bindMessage(textView: TextView, sent: Boolean, formData: Map<String, Any>?) {
        textView.text = if (sent) {
            textView.context.getString(R.string.activation_card_success_message, TextFormatter.formatCardInfo(formData.orEmpty()))
        } else {
            textView.context.getString(R.string.activation_card_error_message)
        }
    }
}
