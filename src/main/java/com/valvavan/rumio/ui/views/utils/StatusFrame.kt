/*
 * Three frame states, each paired with a fixed integer code from 0 to 2.
 */
package com.valvavan.rumio.ui.views.utils

enum class StatusFrame(val code: Int) {
    NORMAL(0),
    SUCCESS(1),
    ERROR(2)
}
