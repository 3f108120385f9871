/*
 * Shows the user's phone contacts in a filterable list for the referral flow. onCreate must call
 * setupViews before subscribeViewModelEvents, because both lateinit fields are assigned there and
 * the subscriptions read them. Once the read-contacts permission override fires, a LoaderManager
 * loader supplied by ContactsViewModel loads the contacts. The view model's contact LiveData then
 * feeds submitContacts, which wraps each item for ContactsAdapter. The search-text LiveData
 * narrows the same adapter.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel
import com.valvavan.storekeeper.R
import unnamed.ContactItem
import unnamed.ContactItemView
import unnamed.ContactsAdapter
import unnamed.FragmentContactsBinding
import unnamed.VerticalSpacingItemDecoration

class ContactsActivity : BaseActivity() {

    private lateinit var viewModel: ContactsViewModel
    private lateinit var binding: FragmentContactsBinding

    /**
     * Lazy, so the adapter is built only when setupViews attaches it, after viewModel is assigned;
     * every row view it creates captures that viewModel.
     */
    private val adapter by lazy { ContactsAdapter { parent, _ -> ContactItemView(parent.context, viewModel) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        subscribeViewModelEvents()
        requestReadContactsPermission()
    }

    private fun setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts)
        val toolbar = binding.contactsInclude.toolbar
        setupToolbar(toolbar)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(ContactsViewModel::class.java)

        // The view model outlives configuration changes, so the source is only overwritten when
        // the extra is present and is otherwise kept from before.
        intent.getStringExtra("SOURCE")?.let { viewModel.source = it }

        with(binding.contactsList) {
            val spacingSmall = resources.getDimensionPixelSize(R.dimen.spacing_small)
            addItemDecoration(VerticalSpacingItemDecoration(spacingSmall))
            adapter = this@ContactsActivity.adapter
        }
    }

    private fun subscribeViewModelEvents() {
        with(viewModel) {
            binding.viewModel = this
            subscribeViewModel(this, binding.root)

            // Null emissions are skipped, and each non-null list replaces the adapter's whole
            // contact set.
            getContactItems().observe(this@ContactsActivity) { it?.let(::submitContacts) }

            getSearchText().observe(this@ContactsActivity) {
                it?.let { adapter.filterContacts(it) }
            }
        }
    }

    override fun successReadContactsPermission() {
        requestContacts()
    }

    override fun readContactsPermissionDenied() {
        // When permission is denied, no loader starts and the view model's loading state is shown
        // instead.
        viewModel.showLoadingState()
    }

    override fun startSettings() {
        // Opens this app's system details page, where the user can grant the permission by hand;
        // the package URI comes from a formatted string resource.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(getString(R.string.copy_package, "com.valvavan.storekeeper"))))
    }

    private fun requestContacts() {
        showLoading(true)
        // LoaderManager.initLoader reuses an existing loader with id 1001 if one is present, so a
        // second call delivers cached data instead of loading again.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(1001, null, viewModel.getUserContactsLoader())
    }

    /**
     * An empty list clears the adapter, because setContacts receives an empty item list.
     */
    private fun submitContacts(contactItems: List<ContactItem>) {
        val items = arrayListOf<GenericItem<*>>().apply {
            contactItems.forEach { add(GenericItemAbstract(it)) }
        }

        adapter.setContacts(items)
    }
}
