/*
 * Plain model of one help-center request, with its status, the people and organization involved
 * and its timestamps as java.util.Date values.
 */
package com.valvavan.rennenia.network.models.helpCenter

import java.util.Date

/**
 * No field is nullable, so a request without a due date cannot be held here.
 */
data class Request(
    val id: Long,
    val url: String,
    val subject: String,
    val description: String,
    val status: RequestStatus,
    val priority: String,
    val type: String,
    val organizationId: Long,
    val requesterId: Long,
    val collaboratorIds: List<Long>,
    val dueAt: Date,
    val createdAt: Date,
    val updatedAt: Date,
    val publicUpdatedAt: Date
)
