/*
 * Holds a titled group of options and a callback that takes an option list. Every field has an
 * empty default.
 */
package com.valvavan.components.ui.optInFlow.models

import unnamed.OptionsInfo

data class ModelUIExpandedList(
    val title: String = "",
    val subTitle: String = "",
    val options: List<OptionsInfo> = listOf(),
    val action: (List<OptionsInfo>) -> Unit = {},
)
