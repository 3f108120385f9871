package unnamed

/**
 * Result of syncing the phone contacts for referrals. Done means the contacts were synced and the
 * plan screen can open; the others keep the sync screen ready for another try.
 */
sealed class SyncStatusModel {
    object Done : SyncStatusModel()
    object EmptyContactList : SyncStatusModel()
    object NoContactsToRefer : SyncStatusModel()
    object Error : SyncStatusModel()
}
