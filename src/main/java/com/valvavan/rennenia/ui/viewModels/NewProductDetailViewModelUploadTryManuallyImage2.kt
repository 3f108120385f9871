package com.valvavan.rennenia.ui.viewModels

/**
 * Hands the value, including null, unchanged to receiver.tryManuallyImageUploaded.
 */
class NewProductDetailViewModelUploadTryManuallyImage2(private val receiver: NewProductDetailViewModel) : Function1<String?, Unit> {
	override fun invoke(p1: String?) = receiver.tryManuallyImageUploaded(p1)
}
