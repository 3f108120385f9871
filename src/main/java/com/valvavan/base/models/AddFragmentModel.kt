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
    /** A fragment the caller already built (with its arguments or callbacks), used as is. */
    private var builtFragment: ValvavanBaseFragment? = null

    constructor(fragment: ValvavanBaseFragment, addToBackStack: Boolean = true) :
        this(fragment.javaClass, null, addToBackStack) {
        builtFragment = fragment
    }

    fun createFragment(): ValvavanBaseFragment =
        builtFragment ?: fragment.getDeclaredConstructor().newInstance()
}
