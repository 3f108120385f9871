package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal object ContactDialogClickListener : (View) -> Unit {
    /**
     * No-op: clicks call no view model method and change no state.
     */
    override fun invoke(p1: View) {
    }
}
