/*
 * Names two states, expanded or collapsed, and carries no other data.
 */
package com.valvavan.rennenia.ui.genericModel

enum class TopLayoutStatus {
    EXPANDED,
    COLLAPSED
}
