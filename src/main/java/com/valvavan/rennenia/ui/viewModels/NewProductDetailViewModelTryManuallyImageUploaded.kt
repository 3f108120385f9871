package com.valvavan.rennenia.ui.viewModels

/**
 * Hands a non-null url to receiver.onImageUploaded; a null url is dropped.
 */
class NewProductDetailViewModelTryManuallyImageUploaded(private val receiver: NewProductDetailViewModel) : Function1<String?, Unit> {
	override fun invoke(p1: String?) { p1?.let(receiver::onImageUploaded) }
}
