/*
 * Error callback that forwards every Throwable it gets to the view model's showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels

class NewProductDetailViewModelTryManuallyImageErrorHandler(private val receiver: NewProductDetailViewModel) : Function1<Throwable, Unit> {
	override fun invoke(p1: Throwable) = receiver.showServiceError(p1)
}
