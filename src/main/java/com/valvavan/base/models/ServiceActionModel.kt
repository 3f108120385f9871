/*
 * Builds an OkHttp JSON request body from a widget action's data map. Each entry is copied into a
 * JSONObject as a property, and the result is sent with a UTF-8 JSON media type.
 */
package com.valvavan.base.models

import com.valvavan.components.widgets.actions.WidgetActionServiceKey
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.DebugLog

object ServiceActionModel {
    private const val APPLICATION_JSON = "application/json; charset=utf-8"
    val TAG: String = ServiceActionModel::class.java.name

    @Throws(JSONException::class)
    private fun getObjectService(data: Map<String, String>) = JSONObject().apply {
        data.entries.forEach {
            put(it.key, it.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun buildingService(service: WidgetActionServiceKey?): RequestBody? {
        return try {
            // The unchecked cast assumes string keys and values. A null service or null data falls
            // back to an empty object, giving the body "{}". A JSONException is logged and yields
            // null.
            val objectService = service?.data?.let { getObjectService(it as Map<String, String>) } ?: JSONObject()
            objectService.toString().toRequestBody(APPLICATION_JSON.toMediaType())
        } catch (e: JSONException) {
            DebugLog.error(TAG, e.message)
            null
        }
    }
}
