/*
 * Shows a bank account form as a recycler list built from BankAccountFormModel entries supplied by
 * an activity-scoped BankAccountViewModel, and passes the adapter's items back to that view model
 * when the send button is tapped. onCreateView gets the view model and subscribes to three live
 * data streams: form fields redraw the whole list, a selected field refreshes one row, and a true
 * refresh flag closes the screen. Row views call back into the fragment to hide the keyboard and
 * then either report a selection or open a help dialog. The toolbar title is blanked on resume and
 * restored on detach, and form state goes through the view model on save and restore.
 */
package com.valvavan.rennenia.ui.fragments.bankaccount

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.HelpScreen
import com.valvavan.rennenia.ui.itemsView.bankaccount.AccountPhotoItemView
import com.valvavan.rennenia.ui.itemsView.bankaccount.newItems.BankAccountInputBoxView
import com.valvavan.rennenia.ui.itemsView.bankaccount.newItems.BankAccountSelectorItemView
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel
import com.valvavan.storekeeper.R
import unnamed.BankAccountTermsItemView
import unnamed.BaseScreenFragment
import androidx.core.content.ContextCompat
import unnamed.DefaultItemView
import unnamed.RecyclerButtonBinding
import unnamed.fragmentViewBinding
import unnamed.hideKeyboardFromView
import unnamed.intOrZero
import unnamed.newBottomConfirmationDialog
import com.valvavan.components.widgets.fromHtml

class AccountFormFragment : BaseScreenFragment() {
    /**
     * Assigned in onCreateView before any observer or listener is registered, and the row
     * callbacks read it only when invoked, so they see the assigned instance.
     */
    private lateinit var bankAccountViewModel: BankAccountViewModel
    /**
     * Created on first access, which is the first form-fields emission, a selected-field emission
     * or a send click.
     */
    private val bankAccountAdapter: GenericAdapter by lazy {
        GenericAdapter(::createItemView, true)
    }

    private val binding by fragmentViewBinding<RecyclerButtonBinding>(R.layout.fragment_account_form)

    /**
     * Picks the row view for an adapter view type; item types come from field.type, and any
     * unmatched type, for example 8, falls back to DefaultItemView.
     */
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context

        return when (viewType) {
            1009001 -> { //titles
                TextViewWidget(context)
            }
            1, 4, 7 -> { //editable field
                BankAccountInputBoxView(context, ::showDialogMoreInfo)
            }
            3 -> {
                BankAccountTermsItemView(context)
            }
            2, 5 -> { // selector field
                BankAccountSelectorItemView(context, ::onFieldSelected,::showDialogMoreInfo)
            }
            6 -> { //account photo
                // The photo row forwards its click to the view model, which handles the document
                // scan.
                AccountPhotoItemView(context) { click ->
                    bankAccountViewModel.openDocumentScan(click)
                }
            }
            1004 -> DefaultCategory(context)
            else -> {
                DefaultItemView(context)
            }
        }
    }

    /**
     * Hides the keyboard before handing the changed model to the view model.
     */
    private fun onFieldSelected(bankAccountFormModel: BankAccountFormModel) {
        binding.root.hideKeyboardFromView()
        bankAccountViewModel.onFieldChanged(bankAccountFormModel)
    }

    /**
     * Each emission replaces every item and sets the adapter on the recycler view again.
     */
    private fun drawFormFields(list: List<BankAccountFormModel>) {
        bankAccountAdapter.setItems(buildItems(list))

        binding.recyclerView.setAdapter(bankAccountAdapter)
    }

    /**
     * Produces one item per field, in the same order. A category of "BANK_ACCOUNT_TITLE_LOCALE"
     * becomes a styled title row. A null or blank category gives a plain item typed by field.type.
     * Any other category gives a category item with a subtitle and a code taken from that
     * category's weight.
     */
    private fun buildItems(list: List<BankAccountFormModel>): List<GenericItem<*>> {
        return list.map { field ->
            if (field.category == "BANK_ACCOUNT_TITLE_LOCALE") {
                buildTitleItem(field)
            } else {
                when {
                    field.category.isNullOrBlank() -> GenericItemAbstract(field, field.type)
                    else -> GenericCategoryItemAbstract(
                        field,
                        buildSubtitle(field),
                        field.type,
                        getCategoryCode(field)
                    )
                }
            }
        }
    }

    /**
     * A category "Savings" whose metadata description is "Used for deposits" gives "Savings\nUsed
     * for deposits". Missing metadata or a blank description gives just the category. A null
     * category is looked up as "" and returns "".
     */
    private fun buildSubtitle(field: BankAccountFormModel): String {
        val metadata = bankAccountViewModel.findCategory(field.category ?: "")
        return if (metadata != null && metadata.description.isNotBlank()) {
            "${field.category}\n${metadata.description}"
        } else {
            field.category ?: ""
        }
    }

    /**
     * Needs the fragment to be attached, since context!! throws otherwise. Each start index is
     * read before its append, so a span covers exactly the appended text. For example, placeholder
     * "Account" gets bold and h2 size over 0..8, which includes the newline, and the description's
     * gray and subtitle spans begin at 8.
     */
    private fun buildTitleItem(field: BankAccountFormModel): GenericItemAbstract {
        val stringBuilder = SpannableStringBuilder()

        // bold and large
        stringBuilder.run {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val sizeSpan = AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_h2))
            val sizeStart = length
            append(field.placeholder.orEmpty()).append('\n')
            setSpan(
                sizeSpan,
                sizeStart,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                boldSpan,
                boldStart,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // gray and small
        if (field.description.isNotBlank()) {
            stringBuilder.run {
                val sizeSpan = AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_subtitle))
                val sizeStart = length
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.content_C))
                val colorStart = length
                append(field.description)
                setSpan(
                    colorSpan,
                    colorStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    sizeSpan,
                    sizeStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        val model = TextModelWidget(stringBuilder)
        return model.toGenericItem()
    }

    /**
     * The weight of the matching category becomes the category code, and metadata?.weight is null
     * when no category matches.
     */
    private fun getCategoryCode(field: BankAccountFormModel): Int {
        val metadata = bankAccountViewModel.findCategory(field.category ?: "")
        return metadata?.weight.intOrZero()
    }

    /**
     * Closes first and then sets the flag back to false, so the false value the observer receives
     * next does nothing.
     */
    private fun handleCloseEvent(shouldBeClosed: Boolean) {
        if (shouldBeClosed) {
            close()
            bankAccountViewModel.refreshFlag.setValue(false)
        }
    }

    /**
     * The adapter's current items are what submitForm receives.
     */
    private fun initListeners() {
        binding.buttonSendForm.setSingleClickListener {
            bankAccountViewModel.submitForm(bankAccountAdapter.items)
        }
    }

    /**
     * Hides the keyboard, then shows a help dialog with the model's title, its description
     * rendered from HTML, and only the primary button.
     */
    private fun showDialogMoreInfo(model: HelpScreen) {
        binding.root.hideKeyboardFromView()
        showDialogOnce(newBottomConfirmationDialog {
            setLayoutResource(R.layout.dialog_help_screen_form_bank)
            setTitle(model.title)
            setPrimaryButtonTextRes(R.string.copy_understood)
            setSubTitle(model.description.fromHtml())
            setSecondaryButtonVisible(false)
            setSubTitleHtml(true)
        })
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view and are added again on
     * each onCreateView.
     */
    private fun subscribeViewModel() {
        bankAccountViewModel.getFormFieldsLiveData()
            .observe(viewLifecycleOwner) { drawFormFields(it) }
        bankAccountViewModel.getSelectedAccountLiveData()
            .observe(viewLifecycleOwner) { localeField -> bankAccountAdapter.notifyItemWithDataChanged(localeField) }
        bankAccountViewModel.getRefreshFlagLiveData()
            .observe(viewLifecycleOwner) { refreshFlag -> handleCloseEvent(refreshFlag) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // its state outlives this fragment's view.
        bankAccountViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(BankAccountViewModel::class.java)

        subscribeViewModel()
        initListeners()

        return binding.root
    }

    override fun onDetach() {
        // The cast throws if the fragment is hosted by another activity. Leaving the form restores
        // the bank account title.
        val activity = requireActivity() as BankAccountActivity
        val binding = activity.binding
        binding.layoutToolbar.toolbar.title = getString(R.string.bank_account)
        super.onDetach()
    }

    override fun onResume() {
        val activity = requireActivity() as BankAccountActivity
        val binding = activity.binding
        // The title is cleared while the form is visible.
        binding.layoutToolbar.toolbar.title = getString(R.string.copy_empty)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's saved state is copied into outState before the superclass saves its
        // own.
        outState.putAll(bankAccountViewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // On first creation the bundle is null and nothing is restored. Otherwise the view model
        // reads it back after the view is recreated.
        savedInstanceState?.also(bankAccountViewModel::onRestoreState)
        super.onViewStateRestored(savedInstanceState)
    }
}
