/*
 * Holds intent parameters as a data class; only action is required, the others default to null,
 * and code to 0.
 */
package com.valvavan.components.widgets.actions

import android.net.Uri
import android.os.Bundle

data class IntentModel(
    val action: String,
    val bundle: Bundle? = null,
    val uri: Uri? = null,
    val code: Int = 0,
    val flags: Int? = null,
    val packageName: String? = null,
    val className: String? = null,
    val activityName: String? = null
)
