package com.valvavan.rennenia.ui.viewModels

/**
 * Hands the given string unchanged to receiver.openTutorial.
 */
class NewProductDetailViewModelShowNotificationsTutorial1(private val receiver: NewProductDetailViewModel) : Function1<String, Unit> {
	override fun invoke(p1: String) = receiver.openTutorial(p1)
}
