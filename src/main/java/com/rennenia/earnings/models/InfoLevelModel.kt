/*
 * Plain model with no Gson annotations that pairs display strings with an InfoLevelListener
 * callback.
 */
package com.rennenia.earnings.models

import unnamed.InfoLevelListener

data class InfoLevelModel(
    val icon:String,
    val level:String,
    val name: String,
    val typeFrequency: String,
    val action: InfoLevelListener
)
