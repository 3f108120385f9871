/*
 * One page of product search results, with page and pages for paging and the JSON hits array read
 * into results.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SeekerResponse(
    /** id **/
    @SerializedName("id") val id: String,
    /** page **/
    @SerializedName("page") val page: Int,
    /** pages **/
    @SerializedName("pages") val pages: Int,
    /** results **/
    @SerializedName("hits") val results: List<SeekerProductResponse>
)
