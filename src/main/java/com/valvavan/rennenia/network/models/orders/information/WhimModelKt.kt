/*
 * These are the state strings that WhimState's isPending, isChecked and isDeleted compare against.
 */
@file:JvmName("WhimModelKt")

package com.valvavan.rennenia.network.models.orders.information

const val WHIM_STATE_PENDING = "pending"
const val WHIM_STATE_CONFIRMED = "confirmed"
const val WHIM_STATE_CANCELLED = "canceled"
