package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * A page of search results; the product list is filled from "hits".
 */
data class SeekerResponse(
    /** id **/
    @zp9("id") val id: String,
    /** page **/
    @zp9("page") val page: Int,
    /** pages **/
    @zp9("pages") val pages: Int,
    /** results **/
    @zp9("hits") val results: List<SeekerProductResponse>
)
