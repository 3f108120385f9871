package com.valvavan.rennenia.network.models.emergency

import unnamed.zp9

/**
 * Both id and name are non-null and have no defaults.
 */
data class RelationShipRequest(
    @zp9("id")
    val id:Int,
    @zp9("name")
    val name: String
)
