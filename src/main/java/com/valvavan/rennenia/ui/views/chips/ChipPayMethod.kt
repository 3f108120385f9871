/*
 * Renders one chip describing how an order is paid. setModel maps the model's method code to
 * background, icon, text and tint resources, applies them to the chip and then shows or hides it.
 * For unlisted codes outside stores, the text comes from getPaymentText, which may add a detail
 * suffix based on two lazily read remote config values and the order id's last character.
 */
package com.valvavan.rennenia.ui.views.chips

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import unnamed.ChipBinding
import unnamed.PaymentMethodChip
import unnamed.PaymentMethodProperties
import unnamed.RemoteConfig
import unnamed.formatPrice

class ChipPayMethod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: ChipBinding

    /**
     * Read on first use and kept for the life of this view, so later config changes are not seen
     * by this instance.
     */
    private val showPaymentMethod: Boolean by lazy {
        RemoteConfig.getBoolean("show_notification_details", false)
    }

    /**
     * Split as is with no trimming, so "1, 2" yields "1" and " 2", and " 2" never equals a single
     * character; a missing value is treated as empty.
     */
    private val showDetailsLastDigits: List<String> by lazy {
        (RemoteConfig.getString("last_order_digit_to_show_notification_details") ?: "").split(",")
    }

    init {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chip_method_pay, this, true)
    }

    /**
     * One foreground span covers the whole text, so the label color comes from the span, not from
     * the chip's own text color.
     */
    private fun setColoredText(colorRes: Int, text: String) {
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))

        mBinding.chip.text = SpannableStringBuilder(text).apply {
            setSpan(foregroundSpan, 0, text.length, 0)
        }
    }

    fun setModel(model: PaymentMethodChip) {
        val chip = mBinding.chip
        // Codes are compared exactly and case-sensitively, so "Cash" would fall into the else
        // branch.
        val properties = when (model.methodPayment) {
            "payless" -> {
                PaymentMethodProperties(
                    backgroundRes = R.color.pattens_blue,
                    icon = R.drawable.ic_qr_scan,
                    text = chip.resources.getString(R.string.copy_payment_qr),
                    colorRes = R.color.royal_blue
                )
            }
            "dispersion", "jit" -> {
                val text = when {
                    model.isStore -> chip.resources.getString(R.string.copy_card)
                    else -> chip.resources.getString(R.string.copy_payment_shopping_card)
                }
                PaymentMethodProperties(
                    backgroundRes = R.color.selago_alpha,
                    icon = R.drawable.ic_card_blue,
                    text = text,
                    colorRes = R.color.royal_blue
                )
            }
            "efectivo_cajero" -> {
                val text = chip.resources.getString(R.string.copy_payment_cash_atm)
                PaymentMethodProperties(
                    backgroundRes = R.color.humming_bird,
                    icon = R.drawable.ic_card_cash,
                    text = text,
                    colorRes = R.color.genoa
                )
            }
            "cash" -> {
                // cashValue wins over isStore: 25.0 shows the formatted amount even for a store,
                // and only 0.0 or less falls back to the store or generic cash copy.
                val text = when {
                    model.cashValue > 0.0 -> chip.resources.getString(
                        R.string.copy_notification_cash,
                        model.cashValue.formatPrice()
                    )
                    model.isStore -> chip.resources.getString(R.string.copy_cash)
                    else -> chip.resources.getString(R.string.copy_payment_cash_single)
                }
                PaymentMethodProperties(
                    backgroundRes = R.color.humming_bird,
                    icon = R.drawable.ic_card_cash,
                    text = text,
                    colorRes = R.color.genoa
                )
            }
            "no_pay" -> {
                // Outside stores the no-payment string gets an empty argument; getPaymentText
                // fills the same string with a method suffix instead.
                val text = when {
                    model.isStore -> chip.resources.getString(R.string.copy_not_pay)
                    else -> chip.resources.getString(R.string.copy_no_payment, "")
                }
                PaymentMethodProperties(text = text)
            }
            "efectivo_tarjeta" -> {
                val text = chip.resources.getString(R.string.copy_payment_card_cash)
                PaymentMethodProperties(
                    backgroundRes = R.color.pattens_blue,
                    icon = R.drawable.ic_card_cash,
                    text = text,
                    colorRes = R.color.royal_blue,
                )
            }
            else -> {
                // Stores get the fixed not-pay copy; other unlisted codes go through
                // getPaymentText, so "paypal" shows its localized label.
                PaymentMethodProperties(text = if (model.isStore) chip.resources.getString(R.string.copy_not_pay) else getPaymentText(model))
            }
        }

        chip.apply {
            // Every resource is applied on each call, so rebinding with a new model overwrites the
            // previous look.
            typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold)
            chipBackgroundColor =
                ContextCompat.getColorStateList(context, properties.backgroundRes)
            setColoredText(properties.colorRes, properties.text)
            chipIcon = ContextCompat.getDrawable(context, properties.icon)
            chipIconTint = ContextCompat.getColorStateList(context, properties.colorRes)
            closeIcon = null
        }

        // Only the inner chip is hidden; this layout's own visibility is left untouched.
        chip.visibility = if (model.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Both the flag and a list match are required. The last character of the value passed is
     * compared with each entry, and a null value never matches.
     */
    private fun shouldShowDetails(lastOrderId: String?): Boolean =
        showPaymentMethod && showDetailsLastDigits.contains(lastOrderId?.takeLast(1))

    /**
     * Several card-like codes share one label, and any unknown code is returned unchanged as its
     * own text, so "xyz" shows as "xyz".
     */
    private fun getPaymentMethodLabel(paymentMethod: String): String {
        return when (paymentMethod) {
            "valvavan_pay" -> context.getString(R.string.copy_rappipay)
            "paypal" -> context.getString(R.string.copy_paypal)
            "google_pay" -> context.getString(R.string.copy_googlepay)
            "apple_pay" -> context.getString(R.string.copy_applepay)
            "posterminal_debitcard", "edenred", "cc", "dc", "pos_terminal" -> context.getString(R.string.copy_card)
            else -> paymentMethod
        }
    }

    /**
     * With the flag on, orderId "4417" and "7" in the list, the label goes inside the no-payment
     * string after " - "; otherwise the bare label is shown.
     */
    private fun getPaymentText(model: PaymentMethodChip): String {
        return if (shouldShowDetails(model.orderId)) {
             resources.getString(
                R.string.copy_no_payment,
                " - ${getPaymentMethodLabel(model.methodPayment)}"
            )
        } else {
            getPaymentMethodLabel(model.methodPayment)
        }
    }
}
