/*
 * Customizes the inherited bank-account terms row after the parent has bound the model: it applies
 * a rounded white background when that drawable resolves, sets the title size in pixels from a
 * dimension, and replaces the title text.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.itemsView.bankaccount.AccountTermsItemView
import com.valvavan.storekeeper.R

class BankAccountTermsItemView(private val context: Context): AccountTermsItemView(context) {

    override fun bind(item: BankAccountFormModel) {
        super.bind(item)
        binding.run {
            context.getDrawableOrNull(R.drawable.box_round_borders_white_background)?.let {
                container.background = it
            }
            titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.font_caption1))
            titleText.setText(R.string.new_terms_bank_account)
        }
    }
}
