/*
 * Styles a TextView for the state of a price-difference report. The message, title and state-label
 * functions each map a state string to a text, a text color and a background tint. The message and
 * title functions route through setStyledText, which shows the view, and they hide it for unknown
 * or null states. The state-label function uses setStringResourceStyled, never changes visibility,
 * and leaves the view untouched for states it does not list. The four declined states share one
 * styling in the message and title functions, but each gets its own string in the state label.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.storekeeper.R

object PriceDifferenceStyler {

    fun setPriceDifferenceMessage(
        textView: TextView,
        state: String?,
        priceDifferenceMessage: String,
    ) {
        val view = textView

        when (state) {
            "declined_by_wrong_product",
            "declined_by_wrong_price",
            "declined",
            "declined_by_photo"-> {
                // A blank message, including one that is only whitespace, falls back to the
                // generic declined string.
                val message = priceDifferenceMessage.ifBlank {
                    view.context.getString(R.string.report_price_difference_declined)
                }

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.valvavan,
                    backgroundColor = R.color.valvavan_light
                )
            }

            "confirmed" -> {
                // The confirmed and pending branches ignore the passed message and always use
                // fixed resources.
                val message = view.context.getString(R.string.report_price_difference_approved)

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.black,
                    backgroundColor = R.color.transparent
                )
            }

            "pending" -> {
                val message = view.context.getString(R.string.price_difference_pending_message)

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.black,
                    backgroundColor = R.color.transparent
                )
            }

            else -> view.isVisible = false
        }
    }

    @JvmStatic
    fun setPriceDifferenceTitle(
        textView: TextView,
        state: String?,
        priceDifferenceTitle: String = String.empty()
    ) {
        val view = textView

        when (state) {
            "declined_by_wrong_product",
            "declined_by_wrong_price",
            "declined",
            "declined_by_photo" ->{
                // As with the message, only a blank title falls back to the generic declined
                // string.
                val message = priceDifferenceTitle.ifBlank {
                    view.context.getString(R.string.report_price_difference_declined)
                }

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.color_red_dark,
                    backgroundColor = R.color.red_light
                )
                view.isVisible = true
            }

            "confirmed" -> {
                val message = view.context.getString(R.string.report_price_difference_approved)

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.aqua,
                    backgroundColor = R.color.green_light
                )
                view.isVisible = true

            }

            "pending" -> {
                val message = view.context.getString(R.string.price_difference_pending_title)

                setStyledText(
                    textView = view,
                    message = message,
                    textColor = R.color.yellow_typo_dark,
                    backgroundColor = R.color.yellow_light
                )
                view.isVisible = true
            }

            else -> view.isVisible = false
        }
    }

    /**
     * With no else branch, a null or unknown state keeps whatever text, color and visibility the
     * view already had, for example from an earlier binding.
     */
    @JvmStatic
    fun setPriceDifferenceState(textView: TextView, state: String?) {
        val view = textView

        when(state){
            "declined_by_wrong_product" -> view.setStringResourceStyled(
                R.string.price_difference_declined_by_product,
                R.color.valvavan,
                R.color.valvavan_light
            )
            "declined_by_wrong_price" -> view.setStringResourceStyled(
                R.string.price_difference_declined_by_price,
                R.color.valvavan,
                R.color.valvavan_light
            )
            "confirmed" -> view.setStringResourceStyled(
                R.string.price_difference_state_approved,
                R.color.green,
                R.color.green_light
            )
            "pending" -> view.setStringResourceStyled(
                R.string.price_difference_state_pending,
                R.color.yellow_typo,
                R.color.yellow_light
            )
            "declined" -> view.setStringResourceStyled(
                R.string.price_difference_declined_result,
                R.color.valvavan,
                R.color.valvavan_light
            )
            "declined_by_photo" -> view.setStringResourceStyled(
                R.string.price_difference_declined_by_photo,
                R.color.valvavan,
                R.color.valvavan_light
            )
        }
    }

    /**
     * Always makes the view visible. The background tint is skipped when the view has no
     * background, while the text color is still applied.
     */
    fun setStyledText(
        textView: TextView,
        message: String,
        textColor: Int = R.color.black,
        backgroundColor: Int = R.color.transparent
    ) {
        textView.isVisible = true
        textView.text = message

        textView.setTextColor(
            ContextCompat.getColor(textView.context, textColor)
        )

        textView.background?.tintDrawableWithRes(
            textView.context,
            backgroundColor
        )
    }

    /**
     * Declared inside the object, so this extension can only be called where PriceDifferenceStyler
     * is in scope. Unlike setStyledText, it does not change visibility.
     */
    fun TextView.setStringResourceStyled(
        message: Int,
        textColor:Int,
        backgroundColor: Int
    ){
        text = context.getString(message)

        background?.tintDrawableWithRes(context, backgroundColor)

        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
