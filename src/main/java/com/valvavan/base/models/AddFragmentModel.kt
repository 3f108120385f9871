package com.valvavan.base.models

import com.valvavan.base.ui.ValvavanBaseFragment

/**
 * A request to the screen to add a fragment of the given class, with its arguments.
 */
data class AddFragmentModel(
    val fragment: Class<out ValvavanBaseFragment>,
    val valuesBundle: Map<String, Any>? = null,
    val addToBackStack: Boolean = true
) {
    fun createFragment(): ValvavanBaseFragment = fragment.getDeclaredConstructor().newInstance()
}
