/*
 * Holds the target activity class, extras, request code and flags for starting an activity.
 */
package com.valvavan.base.models

import android.app.Activity

class StartActivityModel(val activity: Class<out Activity>,
                         var bundleParams: Map<String, @JvmSuppressWildcards Any?>? = null,
                         requestCode: Int = 0) {
    var code: Int = requestCode
    var flags = 0

    fun addParam(key: String, value: Any) {
        // Copies the current map, adds or overwrites the key, and stores the copy. When there is
        // no map yet, a one-entry map is created instead.
        bundleParams?.toMutableMap()?.also { paramsMap ->
            paramsMap[key] = value
            bundleParams = paramsMap
        } ?: run {
            bundleParams = mapOf(key to value)
        }
    }

    // Chainable variant of the flags setter
    fun setFlags(flags: Int): StartActivityModel {
        this.flags = flags
        return this
    }
}
