/*
 * Shared JSON key strings; only KEY_ACTION_SLOT is visible outside this file.
 */
package com.valvavan.troubleshooting.dao

private const val KEY_ZONE_NAME = "zone_name"

private const val KEY_ACTION = "action"

const val KEY_ACTION_SLOT = "show_slot_now"
