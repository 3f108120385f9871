package com.valvavan.rennenia.network.models.helpCenter

//primary Action
const val REDIRECT_ACTION = "redirect"
/**
 * Primary action names, compared against server values.
 */
const val CUSTOM_ACTION = "custom"
const val AUTOMATIC_SUPPORT = "automatic_support"

//secondary action
const val TYPIFY_ACTION = "typify"
/**
 * Secondary action names, checked after a primary action.
 */
const val AUTOMATION_ACTION = "automation"
const val STOP_ACTION = "stop"
const val SCREEN_FLOW_ACTION = "screen_flow"

/**
 * isAgent treats only "out" as an agent message.
 */
const val AGENT_DIRECTION = "out"
const val USER_DIRECTION = "in"

//SAM Option parameters
val SAMOption.minLength: Int
    get() = params?.minLength ?: Int.MAX_VALUE
/**
 * With no params, minLength is Int.MAX_VALUE, so no real text length reaches it, and time falls
 * back to 0.
 */
val SAMOption.time: Long
    get() = params?.time ?: 0L

//WidgetAction types
const val WIDGET_ACTION_TYPE_DEEP_LINK = "deeplink"

//TYPE FLOW Typification
const val TYPE_FLOW_TYPIFICATION = "TYPIFICATION_RISK"

//Widget animation types
const val WIDGET_ANIMATION_TYPE_LOTTIE = "lottie"
