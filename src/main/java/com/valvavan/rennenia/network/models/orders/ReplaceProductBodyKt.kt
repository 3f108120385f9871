/*
 * Holds string constants naming flows; JvmName places them in class ReplaceProductBodyKt.
 */
@file:JvmName("ReplaceProductBodyKt")

package com.valvavan.rennenia.network.models.orders

const val FLOW_PRESUBSTITUTION = "presubstitution"

const val FLOW_SUBSTITUTION = "substitution"

const val FLOW_DELETED = "deleted"
