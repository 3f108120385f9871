/*
 * Shows a form as a list of field items built from the view model's `BankAccountFormModel`
 * entries, and passes user actions back to the view model. `onCreate` gets the view model.
 * `onViewCreated` forwards any selected reason from the arguments, binds the two click targets and
 * subscribes. Each emitted field list replaces the adapter's items, each selected-account value
 * goes to `notifyItemWithDataChanged`, and error events go to `NavigationHelper`. Submitting sends
 * the adapter's current items to the view model.
 */
package com.valvavan.rennenia.ui.fragments.shoppingCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.rennenia.databinding.FragmentCardFormBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.itemsView.bankaccount.AccountSelectorItemView
import com.valvavan.rennenia.ui.itemsView.bankaccount.AccountTermsItemView
import com.valvavan.rennenia.ui.itemsView.bankaccount.AccountTextItemView
import com.valvavan.rennenia.viewModels.shoppingCard.CardFormViewModel
import com.valvavan.storekeeper.R
import unnamed.BankAccountRadioGroup
import unnamed.BaseScreenFragment
import unnamed.CardFormFragmentArgs
import unnamed.fragmentViewBinding
import unnamed.NavigationHelper

class CardFormFragment : BaseScreenFragment(),
    AccountSelectorItemView.Listener,
    View.OnClickListener {

    private val binding: FragmentCardFormBinding by fragmentViewBinding(R.layout.fragment_card_form)

    lateinit var viewModel: CardFormViewModel

    private val bankAccountAdapter: GenericAdapter by lazy {
        // Picks the row view from the item type number. Any number not listed, such as 6, falls
        // through to `AccountTermsItemView`.
        GenericAdapter({ parent, itemType ->
            // Item view per form field view type
            when (itemType) {
                3 -> BankAccountRadioGroup(parent.context)

                1, 4, 7 -> AccountTextItemView(parent.context)

                // Passes this fragment as the listener, so selections on these rows arrive in
                // `onAccountSelected`.
                2, 5 -> AccountSelectorItemView(parent.context, this)

                1004 -> DefaultCategory(parent.context)

                else -> AccountTermsItemView(parent.context)
            }
        }, true)
    }

    /**
     * Every emission rebuilds the whole item list and attaches the adapter to the list again.
     */
    private fun drawFormFields(formDetails: List<BankAccountFormModel>) {
        bankAccountAdapter.setItems(mountItemList(formDetails))
        binding.itemsList.adapter = bankAccountAdapter
    }

    /**
     * Turns each model into one item, keeping the list order. The item gets the category as a
     * string and the model's `type`.
     */
    private fun mountItemList(formDetails: List<BankAccountFormModel>): List<GenericItem<*>> {
        return formDetails.map { formModel ->
            GenericCategoryItemAbstract(formModel, formModel.category.toString(), formModel.type)
        }
    }

    private fun bindClickListeners() {
        binding.buttonSendForm.setSingleClickListener(this)
        binding.textViewCardInfo.setSingleClickListener(this)
    }

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)
        viewModel.getAccounts().observe(viewLifecycleOwner) { formFields ->
            drawFormFields(formFields)
        }
        viewModel.getErrors().observe(viewLifecycleOwner) {
            NavigationHelper.navigate(it, this)
        }
        // The selected account value is handed straight to the adapter, which refreshes the item
        // that holds that data.
        viewModel.getSelectedAccount().observe(viewLifecycleOwner, bankAccountAdapter::notifyItemWithDataChanged)
    }

    override fun onAccountSelected(bankAccountFormModel: BankAccountFormModel) {
        // Only the field's tag is sent, so the view model validates by tag.
        viewModel.validateField(bankAccountFormModel.tag)
    }

    /**
     * A null view has a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.buttonSendForm.id -> {
                // Sends the adapter's current items, so the submitted data is whatever the rows
                // hold when the button is pressed.
                viewModel.submitForm(bankAccountAdapter.items)
            }
            binding.textViewCardInfo.id -> {
                viewModel.getBrazilParamValue()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment exists.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(CardFormViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no `optionSelected`, no reason is set.
        arguments?.let { args ->
            CardFormFragmentArgs.fromBundle(args).optionSelected?.let { reason ->
                viewModel.updateSelectedReason(reason)
            }
        }
        bindClickListeners()
        // Must run after the view exists, because the observers use `viewLifecycleOwner`.
        subscribe()
    }

}
