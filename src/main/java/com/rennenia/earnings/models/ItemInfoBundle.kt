/*
 * Plain holder of an item's name, id and cancelled flag, with no JSON key annotations.
 */
package com.rennenia.earnings.models

data class ItemInfoBundle(
    val name : String,
    val id : String,
    val isCancelled: Boolean
)
