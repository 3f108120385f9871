/*
 * Sends analytics events for the referral screens. Each public method builds a string-to-string
 * property map and passes it, with a fixed event name, to
 * analyticsManager.registerEventWithProperties. The storekeeper id is read from preferences on the
 * first tracking call and cached. Every event sends it as USER_ID, and most also send it as
 * REFERCODE. Integer counts are turned into strings because the map only holds strings. The
 * methods are independent, so no call order is required.
 */
package com.valvavan.rennenia.referrals.analytics

import unnamed.ValvavanAnalyticsManager
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

class ReferralsAnalytics(
    private val analyticsManager: ValvavanAnalyticsManager,
    private val prefsManager: PrefsManager
) {
    /**
     * The value is read from prefsManager only on the first access and then reused for the life of
     * this instance, so an id saved later is not seen by an instance that already read it.
     */
    private val userId by lazy {
        prefsManager.getString(UserPreferenceKeys.storekeeperIdKey)
    }

    fun trackAllSyncedContacts(totalContacts: Int) {
        // REFERCODE carries the same storekeeper id as USER_ID rather than a separate code.
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "TOTAL_CONTACTS" to totalContacts.toString()
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_ALL_SYNCED_CONTACTS",
            hashMap
        )
    }

    /**
     * Unlike most events here, this one sends no REFERCODE, only USER_ID.
     */
    fun trackMyReferralProgress(source: String, planId: String, cityId: String) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "SOURCE" to source,
            "USER_ID" to userId,
            "PLAN_ID" to planId,
            "CITY_ID" to cityId
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_MY_REFERRAL_PROGRESS",
            hashMap
        )
    }

    /**
     * All six arguments pass through unchanged as strings, so their formatting is whatever the
     * caller supplies.
     */
    fun trackReferralPlan(
        source: String,
        vehicle: String,
        payout: String,
        give: String,
        planId: String,
        cityId: String
    ) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "SOURCE" to source,
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "VEHICLE" to vehicle,
            "PAYOUT" to payout,
            "GIVE" to give,
            "PLAN_ID" to planId,
            "CITY_ID" to cityId
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_REFERRAL_PLAN",
            hashMap
        )
    }

    fun trackReferrals(source: String) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "SOURCE" to source,
            "USER_ID" to userId
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_REFERRALS",
            hashMap
        )
    }

    /**
     * The parameters arrive as selected then total, but the map lists total first; for example, 3
     * chosen out of 40 gives TOTAL_CONTACTS "40" and TOTAL_CONTACTS_SELECTED "3".
     */
    fun trackSmsInvite(selected: Int, total: Int) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "TOTAL_CONTACTS" to total.toString(),
            "TOTAL_CONTACTS_SELECTED" to selected.toString()
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_SMS_INVITE",
            hashMap
        )
    }

    fun trackSyncContacts() {
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId
        )
        analyticsManager.registerEventWithProperties(
            "SELECT_SYNC_CONTACTS",
            hashMap
        )
    }

    fun trackShareReferCode(type: String, vehicle: String, payout: String, give: String) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "TYPE" to type,
            "VEHICLE" to vehicle,
            "PAYOUT" to payout,
            "GIVE" to give
        )
        analyticsManager.registerEventWithProperties(
            "SHARE_REFERCODE",
            hashMap
        )
    }

    /**
     * Both counts are stringified; for example, 120 synced with 15 to refer sends "120" and "15".
     */
    fun trackSyncedContacts(totalContacts: Int, totalContactsToRefer: Int) {
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "TOTAL_CONTACTS" to totalContacts.toString(),
            "TOTAL_CONTACTS_TO_REFER" to totalContactsToRefer.toString()
        )
        analyticsManager.registerEventWithProperties(
            "SYNCED_CONTACTS",
            hashMap
        )
    }

    fun trackSyncedContactsError(errorType: String, message: String?) {
        // A null message is replaced by an empty string so that every map value stays a non-null
        // String.
        val hashMap: HashMap<String, String> = hashMapOf(
            "USER_ID" to userId,
            "REFERCODE" to userId,
            "SYNC_ERROR_TYPE" to errorType,
            "SYNC_ERROR_MESSAGE" to (message ?: "")
        )
        analyticsManager.registerEventWithProperties(
            "SYNCED_CONTACTS_ERROR",
            hashMap
        )
    }
}
