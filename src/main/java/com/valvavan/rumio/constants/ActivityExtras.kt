/*
 * Holds the string keys for intent extras, and each enum constant exposes its full key through
 * value.
 */
package com.valvavan.rumio.constants

enum class ActivityExtras(val value: String) {
    EXTRA_WORKFLOW_CODE("com.valvavan.rumio.auth.AuthenticationSDK.EXTRA_WORKFLOW_CODE"),
    EXTRA_COUNTRY("com.valvavan.rumio.auth.AuthenticationSDK.EXTRA_COUNTRY"),
    EXTRA_SCAN_REFERENCE("com.valvavan.rumio.auth.AuthenticationSDK.EXTRA_SCAN_REFERENCE"),
    EXTRA_DOCUMENT_KEY("com.valvavan.rumio.auth.AuthenticationSDK.EXTRA_DOCUMENT_KEY"),
    /**
     * From here on, the keys use the shorter com.valvavan.rumio prefix instead of the
     * AuthenticationSDK prefix above.
     */
    EXTRA_STEP_CODE("com.valvavan.rumio.STEP_CODE"),
    EXTRA_STEP_BODY_DATA("com.valvavan.rumio.STEP_BODY_DATA"),
    EXTRA_WORKFLOW_EVENT("com.valvavan.rumio.WORKFLOW_EVENT"),
    EXTRA_WORKFLOW_NOTIFICATION_STATUS("com.valvavan.rumio.WORKFLOW_NOTIFICATION_STATUS"),
    EXTRA_RUMIO_ERROR_CODE("com.valvavan.rumio.RUMIO_ERROR_CODE")
}
