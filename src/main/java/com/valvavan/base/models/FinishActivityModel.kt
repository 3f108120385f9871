/*
 * Pairs an integer code with an optional map of extras, both stored as given.
 */
package com.valvavan.base.models

data class FinishActivityModel(val code: Int,
                               val intentData: Map<String, @JvmSuppressWildcards Any?>? = null)
