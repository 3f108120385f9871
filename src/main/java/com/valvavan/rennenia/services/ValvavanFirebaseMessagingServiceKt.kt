/*
 * Top-level constants shared by the push code. ACTION and NOTIFICATION name the broadcast and the
 * extra that sendNotification fills. PUSH_TYPE is the data key whose value selects the push
 * action, and TYPE_UPDATE_HOME picks the broadcast's initial result code.
 */
@file:JvmName("ValvavanFirebaseMessagingServiceKt")

package com.valvavan.rennenia.services

/**
 * Paired with setPackage, so only components of this app receive the broadcast.
 */
const val ACTION = "com.valvavan.rennenia.defaultPushBroadcast"

const val NOTIFICATION = "notification"

const val DATA_NOTIFICATION = "dataNotification"

private const val KEY_ORIGIN = "origin"
const val PUSH_TYPE = "type"
const val KEY_ALERT = "alert"
const val KEY_MESSAGE = "message"
const val KEY_TITLE = "title"
const val KEY_PUSH_ID = "push_id"
/**
 * Same string as the service's KEY_ORDER_ID.
 */
const val ORDER_ID = "order_id"
const val KEY_USER_NAME = "user_name"
const val KEY_PAYMENT_METHOD = "payment_method"
const val KEY_TIP = "tip"

const val PAYMENT_METHOD_CASH = "CASH"
const val PAYMENT_METHOD_PAYLESS = "PAYLESS"
const val PAYMENT_METHOD_DISPERSION = "DISPERSION"

const val STOREKEEPER_LEVEL = "storekeeper_level"
const val KEY_DISPERSION_STATUS = "dispersion_status"
const val AUTO_ACCEPT_BOOST = "auto_accept_boost"
const val PENALTY_DESACTIVE = "aa_penalty_desactive"
const val ACTIVATE_OR_DESACTIVATE = "aa_penalty_activate_deactivate"
const val PENALTY_ACTIVE = "aa_penalty_active"
const val COMPLETION_RATE_THRESHOLD = "completion_rate_threshold"
const val COMPLETION_RATE = "completion_rate"

const val SK_PAYMENT_NOTIFICATION_V2 = "skPaymentNotificationV2"

const val PAYMENT_STATUS_AUTHORIZED = "AUTHORIZED"
const val PAYMENT_STATUS_REJECTED = "REJECTED"
const val PAYMENT_STATUS_RELEASED = "RELEASED"
const val PAYMENT_STATUS_REFUND = "REFUND"
const val PAYMENT_STATUS_RELEASED_TO_CASH = "RELEASED_TO_CASH"
const val PAYMENT_STATUS_CANCEL = "CANCEL"
const val PAYMENT_STATUS_IN_PROGRESS = "IN_PROGRESS"
const val PAYMENT_STATUS_SENT = "SENT"
const val PAYMENT_STATUS_SUCCESS = "SUCCESS"

/**
 * getBroadcastInitialCode matches this against every data value, not only the type entry.
 */
const val TYPE_UPDATE_HOME = "updateSoyValvavanHome"

const val TYPE_LEAP_STATUS = "leadStatus"
const val TYPE_DOCUMENT_UPDATE = "documentUploadUpdate"
const val TYPE_MISSION = "mission"
const val TYPE_QUEUE_MANAGEMENT = "queueManagement"
const val SK_PAYMENT_NOTIFICATION = "skPaymentNotification"
/**
 * Same string as ORDER_UPDATED in the service.
 */
const val TYPE_ORDER_UPDATED = "ordersUpdate"
const val TYPE_STRICT_ACTIVATION = "strictActivationUpdate"
