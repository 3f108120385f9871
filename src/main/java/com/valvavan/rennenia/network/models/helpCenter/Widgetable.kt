package com.valvavan.rennenia.network.models.helpCenter

/** A widget of a support screen that a timer can show or hide by name. */
interface Widgetable {
    val name: String?
    val hidden: Boolean?
}
