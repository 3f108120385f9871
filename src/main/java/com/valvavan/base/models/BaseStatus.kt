/*
 * Pairs a state string, such as the STATE_ constants, with an optional payload of any type.
 */
package com.valvavan.base.models

const val STATE_COMPLETE = "complete"
const val STATE_ERROR = "error"
const val STATE_START_ACTIVITY = "start_activity"
const val STATE_UPDATING = "updating"
const val STATE_CLOSE_VIEW = "close_view"
const val STATE_SHOW_DIALOG = "show_dialog"

data class BaseStatus(
    val state: String,
    val data: Any? = null,
)
