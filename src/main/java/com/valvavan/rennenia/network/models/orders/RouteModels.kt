/*
 * Shared string values that mark a route step as a pickup or a delivery.
 */
package com.valvavan.rennenia.network.models.orders

const val ROUTE_STEP_TYPE_PICKUP = "pickup"
const val ROUTE_STEP_TYPE_DELIVERY = "delivery"
