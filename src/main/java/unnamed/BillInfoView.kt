/*
 * Builds its three text lines in code, stacked vertically with the provider in bold, and bind
 * updates all three together.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A bill's provider, value and date, one line each. A missing or blank value hides its line.
 */
class BillInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val providerText = TextView(context)
    private val valueText = TextView(context)
    private val dateText = TextView(context)

    init {
        orientation = VERTICAL
        providerText.setTypeface(providerText.typeface, Typeface.BOLD)
        addView(providerText)
        addView(valueText)
        addView(dateText)
    }

    fun bind(provider: String?, value: String?, date: String?) {
        showLine(providerText, provider)
        showLine(valueText, value)
        showLine(dateText, date)
    }

    private fun showLine(view: TextView, text: String?) {
        view.text = text
        // Hidden lines are GONE and take no space. For example, bind("Gas", null, "  ") shows only
        // the provider, because a blank string counts as missing.
        view.isVisible = !text.isNullOrBlank()
    }
}
