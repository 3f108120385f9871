/*
 * Defines the type strings that SlotsPushHandler.showNotificationDialog matches exactly. The
 * JvmName gives Java callers the class SlotsPushHandlerKt instead of the default name, which would
 * add a second Kt suffix to this file name.
 */
@file:JvmName("SlotsPushHandlerKt")

package com.valvavan.rennenia.services

const val WHITELIST_IN = "whitelist_in"
const val WHITELIST_OUT = "whitelist_out"

const val START_SLOT_NOTIFICATION = "start_slot_notification"
const val START_SLOT_IN_ZONE_NOTIFICATION = "start_slot_in_zone"
const val START_SLOT_OUT_OF_ZONE_NOTIFICATION = "start_slot_out_zone"

const val STREAK_UPGRADE = "streak_upgrade"
const val CONNECTED_NO_STREAK = "connected_no_streak"
const val STREAK_SLOT = "streak_slot"
const val SLOT_STREAK_DOWNGRADE = "streak_downgrade"
const val SLOT_DELETED_NOTIFICATION = "slot_deleted_notification"
const val LATE_START_BOOKING = "late_start_booking"
const val OUT_OF_ZONE_RESERVED = "out_of_zone_reserved"

private const val KEY_HOURS = "hours"
private const val DEFAULT_RELEASED_SLOT_HOURS = 24
