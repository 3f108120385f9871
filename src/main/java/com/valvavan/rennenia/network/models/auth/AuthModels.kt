/*
 * Holds a shared string constant for the auth models.
 */
package com.valvavan.rennenia.network.models.auth

/**
 * As a const val, ALL is inlined at each place that uses it.
 */
const val ALL = "all"
