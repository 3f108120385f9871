/*
 * Address, coordinates and description of a place; OrderAddress implements it.
 */
package com.rennenia.baseorders.models

interface LocationWrapper {
	val address: String
	val latitude: Double
	val longitude: Double
	val description: String
}
