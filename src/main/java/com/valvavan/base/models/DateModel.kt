/*
 * Holds a span split into days, hours, minutes and seconds, all defaulting to zero.
 */
package com.valvavan.base.models

data class DateModel(
    val days: Long = 0L,
    val hours: Long = 0L,
    val minutes: Long = 0L,
    val seconds: Long = 0L
)
