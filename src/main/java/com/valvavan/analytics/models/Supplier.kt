/*
 * Lists the analytics suppliers; SplunkManager identifies itself as SPLUNK.
 */
package com.valvavan.analytics.models

enum class Supplier {
    APP_FLYER, BRAZE, AMPLITUDE, FACEBOOK, FIREBASE, SPLUNK
}
