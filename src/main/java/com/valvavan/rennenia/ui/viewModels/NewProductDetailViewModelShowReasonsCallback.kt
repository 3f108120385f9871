/*
 * Wraps showReasons as a plain one-argument function, so the view model's method can be passed
 * wherever a List<ReasonResponse> consumer is expected.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.network.models.ReasonResponse

/**
 * Hands the reason list unchanged to receiver.showReasons.
 */
class NewProductDetailViewModelShowReasonsCallback(private val receiver: NewProductDetailViewModel) : Function1<List<ReasonResponse>, Unit> {
	override fun invoke(p1: List<ReasonResponse>) = receiver.showReasons(p1)
}
