package com.rennenia.earnings.models

import unnamed.zp9

/*
This class is the response of Gateway service
 */
data class GatewayResponse(
    @zp9("id")
    val id: Int,
    @zp9("name")
    val name: String,
    @zp9("description")
    val description: String,
    @zp9("params")
    val params: List<Params>,
    @zp9("main_title")
    val title: String?,
    @zp9("main_title_description")
    val subTitle: String?,
    @zp9("additional_params")
    val additionalParams: List<Params>?,
    @zp9("category_metadata")
    val categoryMetadata: List<CategoryMetadata>?
)
