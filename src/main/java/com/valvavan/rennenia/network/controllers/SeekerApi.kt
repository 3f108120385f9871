/*
 * Wraps the SeekerServices suggestion and product-search endpoints. It builds request bodies from
 * the caller's arguments and unwraps each response into a plain list. Both calls limit the search
 * to the single store given by tabType and subscribe on the io scheduler, with no observeOn.
 */
package com.valvavan.rennenia.network.controllers

import com.valvavan.rennenia.network.models.SearchBody
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.SuggestionItem
import com.valvavan.rennenia.network.models.SuggestionSearchBody
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.SeekerServices

class SeekerApi(private val seekerServices: SeekerServices) {

    fun getSuggestions(
        query: String,
        tabType: Int,
        storeType: String
    ): Single<List<SuggestionItem>> {
        // The single tabType becomes a one-element stores list.
        val body = SuggestionSearchBody(
                stores = listOf(tabType),
                query = query,
                storeType = storeType
        )
        // flatMap into Single.just only extracts the suggestions field.
        return seekerServices.getSuggestions(body)
            .subscribeOn(Schedulers.io())
            .flatMap { Single.just(it.suggestions) }
    }

    fun searchProducts(
        query: String,
        tabType: Int,
        page: Int,
        storeType: String,
        filter: String?
    ): Single<List<SeekerProductResponse>> {

        // filter is sent as productIdToExclude and stays null when absent.
        val body = SearchBody(
                query = query,
                stores = listOf(tabType),
                storeType = storeType,
                productIdToExclude = filter
        )
        // page goes beside the body rather than inside it. subscribeOn still moves the request
        // onto io, even though it is placed after flatMap.
        return seekerServices.getProducts(body, page)
                .flatMap {
                    Single.just(it.results)
                }
            .subscribeOn(Schedulers.io())
    }
}
