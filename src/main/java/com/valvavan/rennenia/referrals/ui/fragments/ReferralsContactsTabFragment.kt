/*
 * Shows the synced contacts for one share channel, chosen from the fragment arguments, as a list
 * of invite items. The view model comes from the activity, so tabs on the same activity share one
 * instance and its data. On view creation the fragment starts observing contacts and SMS invites,
 * wires the list and the SMS select-all header, then asks for a load. Each emission replaces the
 * whole list. In the SMS tab, checked items are gathered into selectedContacts only when the
 * invite button is pressed.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.rennenia.referrals.model.ContactShareTab
import com.valvavan.rennenia.referrals.model.ShareChannel
import com.valvavan.rennenia.referrals.network.models.SyncContactItem
import unnamed.AdapterItem
import unnamed.ContactInviteItem
import unnamed.InjectableTarget
import unnamed.ItemAdapter
import unnamed.ReferralsContactsViewModel
import unnamed.ReservationBinding

class ReferralsContactsTabFragment : InjectableTarget(), ContactInviteItem.InviteListener, ContactInviteItem.CheckListener {

    private lateinit var binding: ReservationBinding

    private lateinit var viewModel: ReferralsContactsViewModel

    private val contactsAdapter by lazy { ItemAdapter<AdapterItem>() }

    private val selectedContacts = mutableListOf<SyncContactItem>()

    /**
     * requireArguments throws when the fragment has no arguments; a missing key reads as empty and
     * ends up as the WhatsApp tab.
     */
    private val tabType: String by lazy {
        requireArguments().getString(TAB_TYPE).orEmpty()
    }

    private lateinit var shareTab: ContactShareTab

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReservationBinding.inflate(inflater, container, false)
        // Any label other than the SMS one selects WhatsApp; shareTab must be set here because
        // onViewCreated relies on it.
        shareTab = if (tabType == ContactShareTab.SMS.label) {
            ContactShareTab.SMS
        } else {
            ContactShareTab.WHATSAPP
        }
        setupViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // On the SMS tab, unchecking a checked box fires the header listener, which unchecks
            // every item and updates the button.
            header.checkBox.isChecked = false
            selectedContacts.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeContacts()
        setupSelectAll()
        viewModel.loadSyncedContacts()
    }

    override fun onChecked() {
        with(binding) {
            // Called by an item when its check changes; the button shows while at least one item
            // is checked.
            button.isVisible = contactsAdapter.hasSelection()
        }
    }

    override fun onInvite(contactItem: SyncContactItem) {
        viewModel.shareAction(ShareChannel.WHATSAPP_NUMBER, contactItem.phone.orEmpty()).launchShare(activity)
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = contactsAdapter
        }
    }

    private fun setupViewModel() {
        requireActivity().run {
            viewModel = ViewModelProvider(this, viewModelFactory())
                .get(ReferralsContactsViewModel::class.java)
        }
    }

    private fun setupSelectAll() {
        setupRecyclerView()
        with(binding) {
            // Only the SMS tab gets a visible select-all header and an invite button handler;
            // other tabs keep the layout defaults.
            when (shareTab) {
                ContactShareTab.SMS -> {
                    with(header) {
                        root.isVisible = true
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            setAllSelected(isChecked)
                            button.isVisible = contactsAdapter.hasSelection()
                        }
                    }
                    button.setOnClickListener {
                        collectSelectedContacts()
                        // A copy is passed so later clearing of selectedContacts does not change
                        // the list the view model received.
                        viewModel.inviteContacts(selectedContacts.toList())
                        closeScreen()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showContacts(contacts: List<SyncContactItem>?) {
        // A null emission leaves the current list and title unchanged.
        if (contacts != null) {
            with(binding) {
                titleView.text = viewModel.contactsCountText(contacts.size.toString())
                contactsAdapter.clear()
                contactsAdapter.addAll(
                    contacts.map {
                        ContactInviteItem(
                            it,
                            this@ReferralsContactsTabFragment,
                            this@ReferralsContactsTabFragment,
                            shareTab,
                            viewModel.foundAsText(it.foundAs.orEmpty()),
                        )
                    }
                )
            }
        }
    }

    private fun setAllSelected(selected: Boolean) {
        viewModel.onSelectAll(contactsAdapter.itemCount)
        // Items that are not ContactInviteItem are skipped.
        for (i in 0 until contactsAdapter.itemCount) {
            (contactsAdapter.getItem(i) as? ContactInviteItem)?.checked =
                selected
        }
    }

    private fun collectSelectedContacts() {
        // Rebuilt from scratch each time in list order; with items 0 and 2 checked out of three,
        // it holds those two contacts.
        selectedContacts.clear()
        for (i in 0 until contactsAdapter.itemCount) {
            with(contactsAdapter.getItem(i) as? ContactInviteItem) {
                if (this?.checked == true) {
                    selectedContacts.add(this.contactItem)
                }
            }
        }
    }

    private fun observeContacts() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added anew when it is recreated.
        viewModel.syncedContacts().observe(viewLifecycleOwner, ::showContacts)
        viewModel.smsInvite().observe(viewLifecycleOwner) { it.launchShare(activity) }
    }

    /**
     * An empty adapter gives false, which hides the button.
     */
    private fun ItemAdapter<AdapterItem>.hasSelection() =
        (0 until itemCount).any {
            (getItem(it) as? ContactInviteItem)?.checked == true
        }

    companion object {
        private const val TAB_TYPE = "TAB_TYPE"

        /**
         * The label stored here is later compared with the SMS label to pick the tab.
         */
        fun newInstance(tab: ContactShareTab): ReferralsContactsTabFragment {
            return ReferralsContactsTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_TYPE, tab.label)
                }
            }
        }
    }
}
