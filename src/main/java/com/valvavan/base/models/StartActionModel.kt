/*
 * Describes an intent by its action plus optional data, extras, flags and target. The intent is
 * built only when some installed activity can handle it, and the result is null otherwise.
 */
package com.valvavan.base.models

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

data class StartActionModel(val action: String, val bundle: Bundle? = null, val uri: Uri? = null,
                            val code: Int = 0, val flags: Int? = null, val packageName: String? = null,
                            val className: String? = null, val activityName: String? = null) {

    fun buildResolvableIntent(packageManager: PackageManager, context: Context? = null) =
            Intent(action).apply {
                uri?.also { setData(uri) }
                bundle?.also { putExtras(it) }
                this@StartActionModel.flags?.also { this.flags = it }
                // Targets are tried in order. A package plus class name wins; otherwise
                // activityName is loaded with Class.forName, which needs a context; otherwise only
                // the package is set. Class.forName throws if the name matches no class.
                if (packageName != null && className != null)
                    setClassName(packageName, className)
                else if (activityName != null && context != null)
                    setClass(context, Class.forName(activityName))
                else if (packageName != null)
                    setPackage(packageName)
            }.takeIf { it.resolveActivity(packageManager) != null }
}
