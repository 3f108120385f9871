/*
 * Gson model of a contact sync job, carrying totals, the found and referable contacts, and paging
 * fields that track progress through the results.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * totalPage, remainingPages, percentage and currentPage are non-null and have no defaults, unlike
 * every other field, which is nullable; jobId comes from _id and storeKeeperId from skid.
 */
data class SyncContactsResult(
    @SerializedName("_id")
    val jobId: String? = null,

    @SerializedName("skid")
    val storeKeeperId: String? = null,

    @SerializedName("total_item")
    val totalContacts: Int? = null,

    @SerializedName("contacts_found")
    val contactsFound: List<SyncContactItem>? = null,

    @SerializedName("contacts_to_refer")
    val contactsToRefer: List<SyncContactItem>? = null,

    @SerializedName("state")
    val state: ImportState? = null,

    @SerializedName("total_page")
    val totalPage: Int,

    @SerializedName("total_imported")
    val totalImported: Double? = null,

    @SerializedName("total_item_processed")
    val totalItemProcessed: Double? = null,

    @SerializedName("remaining_pages")
    val remainingPages: Int,

    @SerializedName("percentage")
    val percentage: Double,

    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("contacts")
    val contacts: List<SyncContactItem>? = null
)
