/*
 * Click listener that ignores the clicked View and runs the stored secondary callback.
 */
package com.valvavan.rennenia.ui.viewModels

import android.view.View

class NewProductDetailViewModelChangeQuantityCancelClick(
    private val onSecondaryClick: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(p1: View) = onSecondaryClick()
}
