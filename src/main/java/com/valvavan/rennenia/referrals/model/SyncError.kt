/*
 * Named cases for contact sync failures, with no labels or extra data.
 */
package com.valvavan.rennenia.referrals.model

enum class SyncError {
    PERMISSION_NOT_GRANTED,
    IMPORT_CONTACTS_ERROR,
    EMPTY_CONTACT_LIST,
    NO_CONTACTS_TO_REFER,
    SYNC_ERROR
}
