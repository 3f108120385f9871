/*
 * Ignores the current value, even null, and returns the stored quantity.
 */
package com.valvavan.rennenia.ui.viewModels

class NewProductDetailViewModelReplaceQuantity(
    private val quantity: Int
) : Function1<Int?, Int> {
    override fun invoke(p1: Int?) = quantity
}
