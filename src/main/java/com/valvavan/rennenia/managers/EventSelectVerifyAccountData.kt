/*
 * Each choice carries a suffix string, for example CAR carries "_CAR".
 */
package com.valvavan.rennenia.managers

enum class EventSelectVerifyAccountData(val suffix: String) {
    BICYCLE("_BIKE"),
    CAR("_CAR"),
    MOTORBIKE("_MOTO"),
    NEITHER("_WALKER"),
    OTHER("_OTHER")
}
