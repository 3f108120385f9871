/*
 * Shows one bank-account form field as a photo row, with the model's description as the label and
 * a check image once a value exists. Clicking the row passes a photo-type code, derived from the
 * model id, to action. bind must run before the first click, because the click path reads the
 * lateinit model.
 */
package com.valvavan.rennenia.ui.itemsView.bankaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.storekeeper.R
import unnamed.IconTextBinding
import unnamed.ImageBindings

class AccountPhotoItemView(val context: Context, val action: (type: Int) -> (Unit)) :
   GenericItemView<BankAccountFormModel> {

   /**
    * Binding to access views into XML
    * */
   private val binding by lazy {
      DataBindingUtil.inflate<IconTextBinding>(
         LayoutInflater.from(context), R.layout.view_account_photo_item, null, true
      )
   }

   /**
    * Generic form model shown by this view
    * */
   private lateinit var bankAccountFormModel: BankAccountFormModel

   /**
    * Init block where the initial settings for the view its done
    * */
   init {
      // spacing_large becomes equal left and right margins, with no vertical margin.
      val size = context.resources.getDimension(R.dimen.spacing_large).toInt()
      binding.root.layoutParams = ConstraintLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
         .apply { setMargins(size, 0, size, 0) }
      // view is binding.root, so this listener is attached to the whole inflated row.
      view.setSingleClickListener {
         action.invoke(getPhotoTypeOf())
      }
   }

   /**
    * Function to identify the selected photo type
    * */
   private fun getPhotoTypeOf(): Int {
      // Ids match ignoring case: "Holder_ID_Photo" gives 1, "bank_certificate" gives 2, and any
      // other id gives 0.
      return when {
         "holder_id_photo".equals(bankAccountFormModel.id, true) -> 1
         "bank_certificate".equals(bankAccountFormModel.id, true) -> 2
         else -> 0
      }
   }

   /**
    * @see GenericItemView.bind
    * */
   override fun bind(item: BankAccountFormModel) {
      bankAccountFormModel = item
      binding.label.text = bankAccountFormModel.description
      view.tag = bankAccountFormModel.tag
      // A non-blank valueSelected shows the check image and disables the row; a null or blank
      // value clears the image and enables the row again.
      with(item.valueSelected) {
         if (!isNullOrBlank()) {
            ImageBindings.setImageWithColor(
               binding.imageViewValue, this, ContextCompat.getDrawable(context,
                  R.drawable.ic_check_next_id), null, null, false
            )
            view.isEnabled = false
         } else {
            binding.imageViewValue.setImageDrawable(null)
            view.isEnabled = true
         }
      }
   }

   override val data: BankAccountFormModel get() = bankAccountFormModel

   override val view: View get() = binding.root

   override fun setSelected(isSelected: Boolean) {
      view.isSelected = isSelected
   }
}
