/*
 * Holds one help-center category record with its id, API and HTML URLs, ordering position,
 * creation and update dates, localized name and description, and an outdated flag.
 */
package com.valvavan.rennenia.network.models.helpCenter

import java.util.Date

data class Category(
    val id: Long,
    val url: String,
    val htmlUrl: String,
    val position: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val name: String,
    val description: String,
    val locale: String,
    val sourceLocale: String,
    val outdated: Boolean
)
