package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How the payment-method chip looks: background colour, icon, text and the colour of text and
 * icon. Methods without a look of their own get the neutral gray one.
 */
data class PaymentMethodProperties(
    @ColorRes val backgroundRes: Int = R.color.gray_light,
    @DrawableRes val icon: Int = R.drawable.ic_money_bill,
    val text: String,
    @ColorRes val colorRes: Int = R.color.gray_dark
)
