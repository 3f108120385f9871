/*
 * Immutable coordinates, description and address exposed through LocationWrapper by read-only
 * overrides that return the private constructor values.
 */
package com.valvavan.rennenia.network.models.generic

import com.rennenia.baseorders.models.LocationWrapper

/**
 * As a data class, equality, hashing and copy all use these private underscore fields.
 */
data class DeliveryPointLocation(
    private val _latitude: Double,
    private val _longitude: Double,
    private val _description: String,
    private val _address: String,
) : LocationWrapper {
    override val address: String
        get() = _address
    override val description: String
        get() = _description
    override val latitude: Double
        get() = _latitude
    override val longitude: Double
        get() = _longitude
}
