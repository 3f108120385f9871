package com.valvavan.base.models

import com.valvavan.base.ui.ValvavanBaseFragment

/**
 * A request to the screen to add a fragment of the given class, with its arguments.
 */
data class AddFragmentModel(
    val fragment: Class<out ValvavanBaseFragment>,
    val valuesBundle: Map<String, Any>? = null,
    val addToBackStack: Boolean = true,
    /** Empties the back stack before this fragment is added. */
    val clearPrevious: Boolean = false,
    /** Shown over the whole screen (android.R.id.content) instead of the fragment's container. */
    val isDialog: Boolean = false
) {
    /** A fragment the caller already built (with its arguments or callbacks), used as is. */
    private var builtFragment: ValvavanBaseFragment? = null

    constructor(
        fragment: ValvavanBaseFragment,
        extras: Map<String, Any>? = null,
        addToBackStack: Boolean = true,
        clearPrevious: Boolean = false,
        isDialog: Boolean = false
    ) : this(fragment.javaClass, extras, addToBackStack, clearPrevious, isDialog) {
        builtFragment = fragment
    }

    fun createFragment(): ValvavanBaseFragment =
        builtFragment ?: fragment.getDeclaredConstructor().newInstance()
}
