/*
 * Holds one user id written as user_id; the property is private, so other Kotlin code cannot read
 * it.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RobotCallParams(
    @SerializedName("user_id")
    private val userId: Long
)
