package com.valvavan.rennenia.ui.itemsView.bankaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.storekeeper.R
import unnamed.CheckBoxBinding

/**
 * Checkbox row whose checked state is written back into the bound model, so getData reflects user
 * toggles.
 */
open class AccountTermsItemView(context: Context) : GenericItemView<BankAccountFormModel>,
   CompoundButton.OnCheckedChangeListener {

   /**
    * Binding to access views into XML
    * */
   val binding by lazy {
      DataBindingUtil.inflate<CheckBoxBinding>(
         LayoutInflater.from(context), R.layout.view_account_terms_item, null, true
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
      val margin = context.resources.getDimension(R.dimen.spacing_large).toInt()
      val marginTop = context.resources.getDimension(R.dimen.spacing_xlarge).toInt()
      binding.root.layoutParams = ConstraintLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
         setMargins(margin, marginTop, margin, margin)
      }
      // Registered before any bind, so programmatic changes in bind also reach onCheckedChanged.
      binding.checkBox.setOnCheckedChangeListener(this)
   }

   /**
    * Hook for subclasses, called at the end of bind after the checkbox state is set
    * */
   open fun onBindingBound(binding: CheckBoxBinding) = Unit

   /**
    * @See GenericItemView.bind()
    * */
   override fun bind(item: BankAccountFormModel) {
      // The model must be assigned before the checkbox is set. Setting it can fire
      // onCheckedChanged, which writes into bankAccountFormModel; the reverse order would update
      // the previous item or throw on the first bind.
      bankAccountFormModel = item
      binding.checkBox.isChecked = bankAccountFormModel.isChecked
      onBindingBound(binding)
   }

   override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      // The model is mutated in place. No copy is made.
      bankAccountFormModel.isChecked = isChecked
   }

   override val view: View get() = binding.root

   /**
    * @See GenericItemView.setSelected()
    * */
   override fun setSelected(isSelected: Boolean) {
      view.isSelected = isSelected
   }

   /**
    * @See GenericItemView.getData()
    * */
   override val data: BankAccountFormModel get() = bankAccountFormModel

}
