/*
 * Extension setters on View that turn booleans into visibility states and wrap click handlers in
 * SingleClickListener; setInvisible keeps layout space with INVISIBLE, while setVisible removes it
 * with GONE.
 */
package com.rennenia.perfomance.bindings

import android.view.View
import unnamed.SingleClickListener

object ViewBinding {

    @JvmStatic
    fun View.setInvisible(invisible: Boolean) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun View.setSingleClickListener(clickListener: View.OnClickListener) {
        setOnClickListener(SingleClickListener { view: View ->
            clickListener.onClick(view)
        })
    }

    @JvmStatic
    fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
