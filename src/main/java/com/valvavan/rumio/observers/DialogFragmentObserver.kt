/*
 * Shows dialog fragments only while the hosting activity is resumed, tracking that state through
 * lifecycle callbacks. It must be registered as an observer on the activity lifecycle for the flag
 * to ever change.
 */
package com.valvavan.rumio.observers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogFragmentObserver(private val context: FragmentActivity) : DefaultLifecycleObserver {

    private var resumed = false

    /**Show DialogFragment just if the activity have already a resumed state.
     **/
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        // Calls made while the activity is not resumed are dropped, not queued.
        if (resumed) {
            dialogFragment.show(context.supportFragmentManager, tag)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

}
