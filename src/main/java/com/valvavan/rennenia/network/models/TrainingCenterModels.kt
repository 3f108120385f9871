/*
 * Holds the status value "completed" as a shared constant.
 */
package com.valvavan.rennenia.network.models

const val COMPLETED_COURSE = "completed"
