package com.valvavan.rennenia.ui.itemsView.bankaccount

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.ImageFiles
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.storekeeper.R

/**
 * Text row that shows the label of the rule matching the selected value. Clicks go to the listener
 * with the bound model.
 */
class AccountSelectorItemView(
   context: Context, private val accountTextItemViewListener: Listener
) : AppCompatTextView(context), GenericItemView<BankAccountFormModel> {

   /**
    * Generic form model shown by this view
    * */
   private lateinit var bankAccountFormModel: BankAccountFormModel

   /**
    * Listener used to handle actions of the component
    * @param onAccountSelected called when the user clicks the component
    * */
   interface Listener {
      fun onAccountSelected(formModelSelected: BankAccountFormModel)
   }

   /**
    * Init block where the initial settings for the view its done
    * */
   init {
      val margin = context.resources.getDimension(R.dimen.spacing_large).toInt()
      layoutParams = FrameLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
         setMargins(margin, margin, margin, 0)
      }
      // A click before bind reads the uninitialized model and throws.
      setSingleClickListener {
         accountTextItemViewListener.onAccountSelected(bankAccountFormModel)
      }
      // The background is applied only when the drawable resolves.
      ImageFiles.getDrawable(context, R.drawable.shape_vertical_rectangle_form)?.run {
         background = this
      }
      setPadding(margin, margin, margin, margin)
   }

   /**
    * Function to update the display data into the component. This method is responsible for
    * selecting the title of the component based on the id and convert the value in a real
    * label
    * @See BankAccountFormModel
    * */
   private fun updateDisplayedText() {
      // A null or blank value clears the current text, so the hint shows while the text is
      // empty.
      with(bankAccountFormModel.valueSelected) {
         if (!isNullOrBlank()) {
            // For bank_id the stored value is a rule id and the rule's name is shown. For other
            // fields the value is matched against the rule description. The first match wins; null
            // rules or no match leave the text unchanged.
            if ("bank_id".equals(
                  bankAccountFormModel.id, ignoreCase = true
               )
            ) {
               bankAccountFormModel.rules?.getValues()?.find {
                  this.equals(it.id, ignoreCase = true)
               }?.apply { text = name }
            } else {
               bankAccountFormModel.rules?.getValues()?.find {
                  this.equals(it.description, ignoreCase = true)
               }?.apply {
                  text = description
               }
            }
         } else {
            text = ""
         }
      }
   }

   /**
    * @See GenericItemView.bind()
    * */
   override fun bind(item: BankAccountFormModel) {
      bankAccountFormModel = item
      hint = item.description
      tag = bankAccountFormModel.tag
      updateDisplayedText()
      // bank_id gets the black arrow and other fields the gray down arrow. If the drawable is
      // null, the previous compound drawables stay.
      val drawable = if (bankAccountFormModel.id.equals("bank_id", ignoreCase = true)) {
         ImageFiles.getDrawable(context, R.drawable.ic_arrow_black)
      } else {
         ImageFiles.getDrawable(context, R.drawable.ic_arrow_down_gray_dark)
      }
      drawable?.let {
         setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
      }
   }

   /**
    * @see GenericItemView.getData()
    * */
   override val data: BankAccountFormModel get() = bankAccountFormModel
}
