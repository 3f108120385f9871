/*
 * Holds one route stop: its type, location, position index and whether the cargo is on the user.
 */
package com.valvavan.rennenia.network.models.orders.information

import com.rennenia.baseorders.models.LocationWrapper

data class OrderRoute(
    val stopType: String,
    val locationWrapper: LocationWrapper,
    val index: Int = 0,
    val isCargoOnUser: Boolean = false
)
