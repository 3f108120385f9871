package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One payment option of the checkout ("pay_with_cash", "pay_with_credit_card", "release_order").
 * A disabled option cannot be chosen. isChecked follows the row's radio button and isSelected
 * marks the option the courier last picked.
 */
class PaymentMethodModel(
    val key: String,
    @StringRes val titleRes: Int,
    val description: String,
    @DrawableRes val iconRes: Int
) {
    var isEnabled: Boolean = true
    var isChecked: Boolean = false
    var isSelected: Boolean = false

    val isSelectable: Boolean
        get() = isEnabled

    /**
     * A checked option that is not yet the selected one needs the marks of the list redone.
     */
    fun shouldRefresh(): Boolean = isChecked && !isSelected
}
