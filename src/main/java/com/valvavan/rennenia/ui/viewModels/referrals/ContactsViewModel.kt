/*
 * Backs a contact-picking screen for referrals. Contacts from the loader are sorted by name,
 * wrapped as ContactItem and published, while the user's picks are kept in a list that drives a
 * selection state. The subscription to the loader starts in init and lasts as long as the model.
 * sendReferrals turns the picks into ReferredItem objects, submits them, records analytics with
 * source and shows a confirmation dialog on success. List and selection states are exposed as
 * ObservableField values for binding, and contacts and search text as LiveData.
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.referrals.ReferredItem
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.ContactItem
import unnamed.ContactsLoaderCallbacks
import unnamed.ErrorMessageResolver
import unnamed.NamedNumber
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import unnamed.ResourceProvider
import androidx.lifecycle.MutableLiveData

internal class ContactsViewModel(
    private val referralApi: ReferralRepository,
    private val resourceProvider: ResourceProvider,
    private val userContactsLoader: ContactsLoaderCallbacks,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    /**
     * List-state and selection-state codes reuse the numbers 2 and 3, but each group is stored in
     * its own field, so codes are only compared within their group.
     */
    companion object {
        private const val STATE_LIST_ERROR = 2
        private const val STATE_LIST_LOADING = 1
        private const val STATE_LIST_CONTACTS = 3
        private const val STATE_SEARCH_NO_SELECTIONS = 2
        private const val STATE_SEARCH_WITH_SELECTIONS = 3
    }

    private val selectionState = ObservableField(STATE_SEARCH_NO_SELECTIONS)
    /**
     * Starts at STATE_LIST_ERROR, the same state an empty contact result gives, until
     * showLoadingState or a result changes it.
     */
    private val listState = ObservableField(STATE_LIST_ERROR)
    private val contactItems = MutableLiveData<ArrayList<ContactItem>>()
    private val searchText = MutableLiveData<String>()
    private val selectedItems = ArrayList<ContactItem>()
    /**
     * Must be assigned before a submission finishes, because both analytics callbacks in
     * sendReferrals read it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var source: String

    init {
        subscribeToContacts()
    }

    private fun updateSelectionState() {
        val newState = if (selectedItems.isNotEmpty()) {
            STATE_SEARCH_WITH_SELECTIONS
        } else {
            STATE_SEARCH_NO_SELECTIONS
        }
        selectionState.set(newState)
    }

    fun getSelectionState(): ObservableField<Int> = selectionState

    fun getUserContactsLoader(): ContactsLoaderCallbacks = userContactsLoader

    fun sendReferrals() {
        if (selectedItems.isNotEmpty()) {
            val items = ArrayList<ReferredItem>(selectedItems.size)

            for (item in selectedItems) {
                items.add(ReferredItem(item))
            }

            // On success the confirmation dialog is pushed through dialogFragmentsSource; a
            // failure is first tracked with its throwable and then passed to errorGetContacts,
            // which hides loading and shows a user message.
            disposables.add(applyLoadingToCompletable(referralApi.submitReferrals(items))
                .doOnComplete { getCourierAnalytics().trackShareRefercode(source) }
                .doOnError { getCourierAnalytics().trackShareRefercode(source, it) }
                .subscribe(
                    { dialogFragmentsSource.setValue(buildConfirmationDialog()) },
                    this@ContactsViewModel::errorGetContacts
                ))
        } else {
            // With nothing selected no request is made; only a message is shown.
            showErrorMessage(resourceProvider.getString(R.string.refer_no_contacts_selected))
        }
    }

    fun isSelected(contactItem: ContactItem): Boolean {
        // Membership uses ContactItem equality, so the result depends on how ContactItem defines
        // equals.
        return contactItem in selectedItems
    }

    /**
     * Adding does not check for duplicates: selecting the same item twice stores it twice, and one
     * deselect removes only one copy, so it still counts as selected.
     */
    fun setSelected(contactItem: ContactItem, selected: Boolean) {
        if (selected) {
            selectedItems.add(contactItem)
        } else {
            selectedItems.remove(contactItem)
        }

        updateSelectionState()
    }

    fun showLoadingState() {
        listState.set(STATE_LIST_LOADING)
    }

    fun getListState(): ObservableField<Int> = listState

    fun getSearchText(): LiveData<String> = searchText

    fun getContactItems(): LiveData<ArrayList<ContactItem>> = contactItems

    fun onSearchTextChanged(editable: Editable) {
        val text = editable.toString()
        // postValue hands the text to observers on a later main-thread pass; if it is called again
        // before delivery, only the latest text is delivered.
        searchText.postValue(text)
    }

    private fun subscribeToContacts() {
        disposables.add(userContactsLoader
            .observeResults()
            .subscribe { onContactsLoaded(it) })
    }

    private fun errorGetContacts(throwable: Throwable) {
        hideLoading()
        showErrorMessage(ErrorMessageResolver.getUserErrorMessage(throwable))
    }

    private fun onContactsLoaded(items: ArrayList<NamedNumber>) {
        hideLoading()

        // An empty result switches the list to the error state instead of showing an empty list.
        val listState = if (items.isNotEmpty()) {
            STATE_LIST_CONTACTS
        } else {
            STATE_LIST_ERROR
        }
        this.listState.set(listState)

        val contactItems = ArrayList<ContactItem>(items.size)

        // sortedWith orders a new list by name and is stable, so contacts with equal names keep
        // their loader order.
        items.sortedWith(ContactComparator()).forEach {
            contactItems.add(ContactItem(it))
        }

        this.contactItems.postValue(contactItems)
    }

    private fun buildConfirmationDialog(): NewConfirmationDialog {
        val dialog = NewConfirmationDialog()
        dialog.setTitleRes(R.string.referrals_title_dialog_comfirm)
        dialog.setSubTitleRes(R.string.refer_success_send_referrals)
        dialog.setAcceptTextRes(R.string.copy_understood)
        dialog.setLayoutResId(R.layout.dialog_confirm_invitation_sent_contacts)
        dialog.setAcceptListener { dialog.dismiss() }
        // The dialog is not cancelable, so it closes only through the accept button, which
        // dismisses it.
        dialog.isCancelable = false
        return dialog
    }

    private class ContactComparator : Comparator<NamedNumber> {
        override fun compare(o1: NamedNumber, o2: NamedNumber): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Throws ClassCastException if the inherited analyticsManager is not a
     * CourierAnalyticsManager.
     */
    private fun getCourierAnalytics(): CourierAnalyticsManager = analyticsManager as CourierAnalyticsManager
}
