/*
 * Shows a registered bank account as a list item, with a coloured status title and a four-part
 * summary: bank name, masked account number, holder name and holder identification. bind stores
 * the ActiveCardsResponse and fills both texts from it. The layout is inflated when the instance
 * is constructed, because init already touches the lazy binding. data and view expose the bound
 * item and the inflated root. Reading data before the first bind throws, because its backing field
 * is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.bankaccount

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.ActiveCardsResponse
import unnamed.TutorialStepBinding
import unnamed.applySpans
import unnamed.maskExceptLast

class RegisteredAccountItemView(
    val context: Context,
) : GenericItemView<ActiveCardsResponse> {

    private val binding: TutorialStepBinding by lazy {
        DataBindingUtil.inflate<TutorialStepBinding>(
            LayoutInflater.from(context),
            R.layout.view_registered_account_item,
            null,
            true
        )
    }

    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private lateinit var activeCardsResponse: ActiveCardsResponse
    private fun bindAccountDetails(activeCardsResponse: ActiveCardsResponse) {
        // Each detail is looked up in additionalParams by name, ignoring case. A missing list,
        // entry or value gives an empty string, so the label is still built with a blank slot.
        val bankName: String = activeCardsResponse.additionalParams?.find {
            it.name.equals("bank_name", true)
        }?.value.orEmpty()
        val holderName: String = activeCardsResponse.additionalParams?.find {
            it.name.equals("holder_name", true)
        }?.value.orEmpty()
        val idType = activeCardsResponse.additionalParams?.find {
            it.name.equals("identification_type", true)
        }?.value.orEmpty()
        val id = activeCardsResponse.additionalParams?.find {
            it.name.equals("identification", true)
        }?.value.orEmpty()
        val textLabel1 = context.getString(R.string.bank_account_bank_name, bankName)
        // Only the last 4 digits of the account number stay visible
        val textLabel2 = context.getString(
            R.string.bank_account_number,
            activeCardsResponse.additionalParams?.find {
                it.name.equals("account_number", true)
            }?.value.orEmpty().maskExceptLast("*", 4)
        )
        val textLabel3 = context.getString(R.string.bank_account_holder_name, holderName)
        // Type and number are joined with a space, so an empty type and the id "123" give " 123".
        val textLabel4 = context.getString(R.string.bank_account_holder_id, "$idType $id")
        val joinedText = context.getString(
            R.string.format_four_words,
            textLabel1,
            textLabel2,
            textLabel3,
            textLabel4
        )
        // Both spans cover indices 0 until textLabel1.length of the joined text, so they mark the
        // bank name label only when format_four_words places it first. For a 12-character label,
        // indices 0 to 11 become bold and black.
        val spannableText = SpannableStringBuilder(joinedText).apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            setSpan(boldSpan, 0, textLabel1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.BLACK)
            setSpan(colorSpan, 0, textLabel1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.subtitle.apply {
            text = spannableText
        }
    }

    private fun bindStatus(activeCardsResponse: ActiveCardsResponse) {
        // Status is matched exactly and case-sensitively against three values, each with its own
        // string and colour. Any other value, or null, sets an empty title.
        binding.title.text = when (activeCardsResponse.status) {
            "CHECKING" -> {
                context.getString(R.string.bank_account_data_verification)
                    .applySpans(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_typo))
                    )
            }

            "ERROR" -> {
                context.getString(R.string.bank_account_error_data)
                    .applySpans(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.valvavan_dark))
                    )
            }

            "ACTIVE" -> {
                context.getString(R.string.bank_account_active)
                    .applySpans(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.aqua))
                    )
            }
            else -> ""
        }
    }


    override fun bind(item: ActiveCardsResponse) {
        // Stored first so that data returns the item currently shown, and both bind steps read the
        // same response.
        activeCardsResponse = item
        bindAccountDetails(activeCardsResponse)
        bindStatus(activeCardsResponse)
    }

    override val data: ActiveCardsResponse get() = activeCardsResponse

    override val view: View get() = binding.root

    override fun setSelected(status: Boolean) {
        // Changes only the selected state of the inflated root; the bound item is not touched.
        view.isSelected = status
    }
}
