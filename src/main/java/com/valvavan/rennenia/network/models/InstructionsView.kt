/*
 * Plain instruction display model with an id and an optional barcode, null by default.
 */
package com.valvavan.rennenia.network.models

data class InstructionsView(val id: Int, val video: String?, val text: String, val barcode: String? = null)
