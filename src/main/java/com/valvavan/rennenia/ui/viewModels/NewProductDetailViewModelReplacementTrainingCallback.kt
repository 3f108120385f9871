package com.valvavan.rennenia.ui.viewModels

/**
 * Hands the given string unchanged to receiver.showTutorial.
 */
class NewProductDetailViewModelReplacementTrainingCallback(private val receiver: NewProductDetailViewModel) : Function1<String, Unit> {
	override fun invoke(p1: String) = receiver.showTutorial(p1)
}
