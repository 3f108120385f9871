/*
 * Holds an integer id and a user type; its fields carry no Gson names.
 */
package com.valvavan.rennenia.network.models.helpCenter

data class AnswerEvent (
    val id: Int,
    val userType: String
)
