package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * conversion is a Double, so it can hold fractional factors.
 */
data class UnitConversion(
    /** conversion **/
    @zp9("conversion") val conversion: Double,
    /** unit **/
    @zp9("unit") val unit: String
)
