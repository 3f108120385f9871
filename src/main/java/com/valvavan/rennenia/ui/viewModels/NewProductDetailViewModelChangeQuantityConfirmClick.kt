/*
 * Click listener that ignores the clicked View and runs the stored primary callback.
 */
package com.valvavan.rennenia.ui.viewModels

import android.view.View

class NewProductDetailViewModelChangeQuantityConfirmClick(
    private val onPrimaryClick: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(p1: View) = onPrimaryClick()
}
