package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics
import com.valvavan.rennenia.referrals.model.ShareChannel
import com.valvavan.rennenia.referrals.network.models.SyncContactItem

/**
 * Contacts of the WhatsApp and SMS tabs, shared by both at activity scope: the list saved by the
 * last contacts sync, invites over a WhatsApp number and SMS invites to the selected contacts.
 */
class ReferralsContactsViewModel(
    private val syncedContactsManager: SyncedContactsManager,
    private val analytics: ReferralsAnalytics,
    private val copiesProvider: CopiesProvider,
    private val shareIntentsProvider: ShareIntentFactory,
    private val profileManager: ProfileManager
) : GeneralViewModel() {

    private val contacts = UpdatableLiveData<List<SyncContactItem>>()
    private val smsInvite = UpdatableLiveData<ShareLauncher>()

    /**
     * Stays empty until a sync has saved contacts.
     */
    fun syncedContacts(): LiveData<List<SyncContactItem>> = contacts

    /**
     * The SMS share of the last inviteContacts call, for the host to launch.
     */
    fun smsInvite(): LiveData<ShareLauncher> = smsInvite

    fun loadSyncedContacts() {
        syncedContactsManager.contacts?.let { contacts.update(it) }
    }

    fun contactsCountText(count: String) = copiesProvider.contactsCount(count)

    fun foundAsText(foundAs: String) = copiesProvider.contactsFoundAs(foundAs)

    fun onSelectAll(totalContacts: Int) {
        analytics.trackAllSyncedContacts(totalContacts)
    }

    fun shareAction(shareChannel: ShareChannel, phone: String) = buildShare(shareChannel, listOf(phone))

    /**
     * One SMS to every selected phone; contacts without a phone are left out.
     */
    fun inviteContacts(selected: List<SyncContactItem>) {
        analytics.trackSmsInvite(selected.size, contacts.value?.size ?: 0)
        smsInvite.update(buildShare(ShareChannel.SMS, selected.mapNotNull { it.phone }))
    }

    private fun buildShare(shareChannel: ShareChannel, phones: List<String>) = copiesProvider.let { copies ->
        shareIntentsProvider.createShareIntent(
            copies.getFriendsShareSubject(profileManager.userName),
            copies.getShareText(),
            deeplink = copies.getShareUrl(),
            shareChannel = shareChannel,
            phones = phones
        )
    }
}
