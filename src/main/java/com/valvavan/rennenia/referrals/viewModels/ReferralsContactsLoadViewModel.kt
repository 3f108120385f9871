/*
 * Turns the contacts read by the loader into a referral sync and publishes its progress and
 * outcome as LiveData. Each non-empty loader result is mapped to a set of contact infos, imported
 * once to get a job id, and that id is stored in preferences. The stored job is then polled page
 * by page, and the contacts to refer are gathered until the backend reports the job finished.
 * Along the way, syncLoading and state tell the screen what is happening, and each failure or
 * empty outcome is also reported to analytics.
 */
package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics
import com.valvavan.rennenia.referrals.model.SyncError
import com.valvavan.rennenia.referrals.model.SyncError.EMPTY_CONTACT_LIST
import com.valvavan.rennenia.referrals.model.SyncError.IMPORT_CONTACTS_ERROR
import com.valvavan.rennenia.referrals.model.SyncError.NO_CONTACTS_TO_REFER
import com.valvavan.rennenia.referrals.model.SyncError.SYNC_ERROR
import com.valvavan.rennenia.referrals.network.models.ImportState
import com.valvavan.rennenia.referrals.network.models.SyncContactInfo
import com.valvavan.rennenia.referrals.network.models.SyncContactItem
import com.valvavan.rennenia.referrals.network.models.SyncContactsResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit.MILLISECONDS
import unnamed.ContactsLoaderCallbacks
import unnamed.CopiesProvider
import unnamed.PrefsManager
import unnamed.ReferralsRepository
import unnamed.SchedulerProvider
import unnamed.SyncContactMapper
import unnamed.SyncedContactsManager
import unnamed.UpdatableLiveData
import unnamed.UserPreferenceKeys
import unnamed.SyncStatusModel
import unnamed.intOrZero

internal class ReferralsContactsLoadViewModel(
    private val userContactsLoader: ContactsLoaderCallbacks,
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralContactsBuilder: SyncContactMapper,
    private val prefsManager: PrefsManager,
    private val analytics: ReferralsAnalytics,
    private val syncedContactsManager: SyncedContactsManager
) : GeneralViewModel() {

    /**
     * Collects the contacts to refer from every polled page, so a multi-page job is saved only
     * once, as one list, when the sync finishes.
     */
    private val referredContacts = mutableListOf<SyncContactItem>()
    /**
     * Holds the last non-empty mapped loader result, so retrySyncUserContacts and
     * getSyncedContactsSet work without reloading contacts; it is an empty set until then.
     */
    private var syncedContacts: Set<SyncContactInfo> = setOf()
    /**
     * True while the import or the polling stream is subscribed; doFinally resets it on
     * completion, error or disposal.
     */
    private val syncLoading = UpdatableLiveData<Boolean>(false)
    private val state = UpdatableLiveData<SyncStatusModel>()

    init {
        subscribeToContactsLoader()
    }

    fun getRetryButtonCopy() = copiesProvider.contactsLoadRetryButton()

    fun getDescriptionCopy() = copiesProvider.contactsLoadDescription()

    fun getTitleCopy() = copiesProvider.contactsLoadTitle()

    fun getErrorTitleCopy() = copiesProvider.contactsLoadErrorTitle()

    fun getErrorDescriptionCopy() = copiesProvider.contactsLoadErrorDescription()

    fun getContactsLoader(): ContactsLoaderCallbacks {
        return userContactsLoader
    }

    fun getLoadingState(): LiveData<Boolean> = syncLoading

    fun trackScreen() {
        analytics.trackSyncContacts()
    }

    fun reportSyncError(errorType: SyncError, msg: String? = null) {
        analytics.trackSyncedContactsError(errorType.name, msg)
    }

    /**
     * An empty id counts as no job in syncUserContacts, so the next sync starts a fresh import.
     */
    fun clearJobId() = saveJobId("")

    private fun saveJobId(jobId: String?) {
        prefsManager.putString(UserPreferenceKeys.referralsSyncContactsJobIdKey, jobId)
    }

    private fun getJobId() = prefsManager.getString(UserPreferenceKeys.referralsSyncContactsJobIdKey)

    private fun saveContacts(contacts: List<SyncContactItem>) = syncedContactsManager.saveContacts(contacts)

    private fun subscribeToContactsLoader() {
        // Every loader emission is handled here; an empty list ends in the EmptyContactList state,
        // and anything else starts a sync.
        disposables.add(userContactsLoader.observeResults().subscribe {
            if (it.isEmpty()) {
                reportSyncError(EMPTY_CONTACT_LIST)
                state.update(SyncStatusModel.EmptyContactList)
            } else {
                syncedContacts = referralContactsBuilder.toSyncContactInfos(it)

                syncUserContacts(syncedContacts)
            }
        })
    }

    private fun syncUserContacts(contacts: Set<SyncContactInfo>) {
        // An import runs only when no job id is stored; when one is stored, the call returns
        // without importing or polling.
        if (getJobId().isNullOrEmpty()) {
            disposables.add(referralController
                .importContacts(contacts)
                .doOnSubscribe { syncLoading.update(true) }
                .doFinally { syncLoading.update(false) }
                .subscribeOn(SchedulerProvider.background())
                .subscribe({ importContactResult ->
                    saveJobId(importContactResult.jobId ?:"")
                    // The job id is saved first because fetchSyncedContacts reads it back from
                    // preferences rather than taking it as an argument.
                    fetchSyncedContacts()
                }, { throwable ->
                    reportSyncError(IMPORT_CONTACTS_ERROR, throwable.message)
                    state.update(SyncStatusModel.Error)
                })
            )
        }
    }

    // Polls the import job page by page until the backend reports it as finished
    private fun fetchSyncedContacts() {
        // Captured by the flatMapSingle lambda and incremented on each tick, so ticks ask for
        // pages 1, 2, 3 and so on, 200 contacts each; the first request goes out after 250 ms and
        // then one every 3000 ms.
        var page = 1
        getJobId()?.let { jobId ->
            disposables.add(Observable.interval(250,3000, MILLISECONDS)
                .flatMapSingle { referralController.syncContacts(page++, 200, jobId) }
                .takeUntil {
                    // takeUntil passes the matching result downstream before completing, so the
                    // last page still reaches handleSyncResult; these are the same three
                    // conditions as isSyncFinished.
                    it.percentage == 100.0 || it.remainingPages == 0 || it.state == ImportState.FINISHED
                }
                .doOnSubscribe { syncLoading.update(true) }
                .doFinally { syncLoading.update(false) }
                .subscribeOn(SchedulerProvider.background())
                .subscribe({ syncContactResults ->
                    handleSyncResult(syncContactResults)
                }, { e ->
                    state.update(SyncStatusModel.Error)
                    reportSyncError(SYNC_ERROR, e.message)
                }))
        }
    }

    /**
     * Any one condition is enough; for example, percentage 80.0 with remainingPages 0 counts as
     * finished.
     */
    private fun isSyncFinished(syncContactsResult: SyncContactsResult) =
        syncContactsResult.percentage == 100.0 ||
                syncContactsResult.remainingPages == 0 ||
                syncContactsResult.state == ImportState.FINISHED

    /**
     * Reuses the contacts from the last loader result; an import happens only if the job id has
     * been cleared.
     */
    fun retrySyncUserContacts() {
        syncUserContacts(syncedContacts)
    }

    fun getState(): LiveData<SyncStatusModel> = state

    private fun handleSyncResult(syncContactsResult: SyncContactsResult) {
        val contacts = syncContactsResult.contactsToRefer
        // Each page is checked on its own, so any page with a null or empty contactsToRefer sets
        // NoContactsToRefer, even in the middle of polling.
        if (!contacts.isNullOrEmpty()) {
            referredContacts.addAll(syncContactsResult.contactsToRefer!!)
            // Pages that arrive before the job finishes are only accumulated; the save, the
            // analytics event and Done all wait for the finishing page.
            if (isSyncFinished(syncContactsResult)) {
                analytics.trackSyncedContacts(syncContactsResult.totalContacts.intOrZero(), referredContacts.size)
                saveContacts(referredContacts)
                state.update(SyncStatusModel.Done)
            }
        } else {
            reportSyncError(NO_CONTACTS_TO_REFER)
            state.update(SyncStatusModel.NoContactsToRefer)
        }
    }

    fun getSyncedContactsSet(): Set<SyncContactInfo> {
        return syncedContacts
    }
}
