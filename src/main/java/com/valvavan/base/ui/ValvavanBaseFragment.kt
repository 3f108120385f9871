package com.valvavan.base.ui

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen fragment hosted by a ValvavanBaseActivity, which adds it into getContainer under
 * getName, with the getEnter/getExit/getPopEnter/getPopExit animations (0: none).
 */
open class ValvavanBaseFragment : Fragment() {

    open fun getContainer(): Int = android.R.id.content

    open fun getName(): String = javaClass.name

    open fun getEnter(): Int = 0

    open fun getExit(): Int = 0

    open fun getPopEnter(): Int = 0

    open fun getPopExit(): Int = 0

    private val host: ValvavanBaseActivity?
        get() = activity as? ValvavanBaseActivity

    /**
     * Asks the host to remove this fragment; the host finishes when nothing is left on its back
     * stack.
     */
    open fun close() {
        host?.onClose(this)
    }

    open fun showLoading(loading: Boolean) {
        host?.showLoading(loading)
    }

    fun showError(view: View, message: String) {
        host?.showError(view, message)
    }

    fun addFragment(fragment: ValvavanBaseFragment, addToBackStack: Boolean) {
        host?.addFragment(fragment, addToBackStack)
    }

    fun addFragment(fragment: ValvavanBaseFragment, containerId: Int, addToBackStack: Boolean) {
        host?.addFragment(fragment, containerId, addToBackStack)
    }
}
