/*
 * Callback that does nothing, for a cancel action with no effect.
 */
package com.valvavan.rennenia.ui.viewModels

object NewProductDetailViewModelConfirmQuantityNoOpCancel : Function0<Unit> {
	override fun invoke() = Unit
}
