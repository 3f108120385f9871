/*
 * Vehicle choices, each with a lowercase label string.
 */
package com.valvavan.rennenia.referrals.model

enum class Vehicle(val label: String) {
    NEITHER("neither"),
    BICYCLE("bicycle"),
    MOTORBIKE("motorbike"),
    CAR("car"),
    OTHER("other")
}
