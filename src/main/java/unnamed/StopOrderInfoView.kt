package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * One stop's order: the user's name, the order id's last four characters and the delivery type.
 * A missing or blank value hides its line.
 */
class StopOrderInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val userNameText = TextView(context)
    private val orderIdText = TextView(context)
    private val deliveryTypeText = TextView(context)

    init {
        orientation = VERTICAL
        userNameText.setTypeface(userNameText.typeface, Typeface.BOLD)
        addView(userNameText)
        addView(orderIdText)
        addView(deliveryTypeText)
    }

    fun setOrderInfo(userName: String?, orderId: String?, deliveryType: String?) {
        showLine(userNameText, userName)
        showLine(orderIdText, orderId?.takeLast(4))
        showLine(deliveryTypeText, deliveryType)
    }

    private fun showLine(view: TextView, text: String?) {
        view.text = text
        view.isVisible = !text.isNullOrBlank()
    }
}
