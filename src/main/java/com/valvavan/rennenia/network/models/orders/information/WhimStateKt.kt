/*
 * Holds the same three state strings as WhimModelKt, under different constant names.
 */
@file:JvmName("WhimStateKt")

package com.valvavan.rennenia.network.models.orders.information

const val WHIM_IN_PENDING_STATE = "pending"
const val WHIM_IN_CONFIRMED_STATE = "confirmed"
const val WHIM_IN_CANCELLED_STATE = "canceled"
