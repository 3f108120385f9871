/*
 * Describes a dialog of option groups, with its texts and callbacks. The two button callbacks have
 * no default and must be given.
 */
package com.valvavan.components.ui.optInFlow.models

import unnamed.OptionsInfo

data class ModelUIExpandedListDialog(
    val title: String = "",
    val subTitle: String = "",
    val textButton: String = "",
    val options: List<ModelUIExpandedList> = listOf(),
    val action: (List<OptionsInfo>) -> Unit = {},
    val actionButton: () -> Unit,
    val actionCloseButton: () -> Unit
)
