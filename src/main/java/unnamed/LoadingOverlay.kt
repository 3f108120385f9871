/*
 * A RelativeLayout overlay holding one centred ProgressBar over an overlay background colour, with
 * show, hide and setState toggling the overlay and the bar together. Because it is clickable,
 * while visible it consumes touches instead of passing them to views beneath it.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

class LoadingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    val progressBar: ProgressBar

    init {
        // Layout interno
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Centring keeps the spinner in the middle whatever size the overlay is given.
            addRule(CENTER_IN_PARENT, TRUE)
        }
        // The bar is built in code with the view's own context, so no layout resource is inflated.
        progressBar = ProgressBar(context)
        addView(progressBar, params)

        // Color de fondo del overlay
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorOverlay))

        // Color del indicador de progreso
        progressBar.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )

        // Bloquear toques mientras sea visible
        isClickable = true
    }

    fun hide() {
        visibility = GONE
        progressBar.visibility = GONE
    }

    fun setState(show: Boolean) {
        if (show) show() else hide()
    }

    fun show() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
    }
}
