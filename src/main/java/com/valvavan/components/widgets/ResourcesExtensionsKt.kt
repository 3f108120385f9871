/*
 * Looks up resource ids by type and name in the app's own package, returning null for the 0 "not
 * found" id, and parses HTML into a Spanned, using compact mode on API 24 and above.
 */
@file:JvmName("ResourcesExtensionsKt")

package com.valvavan.components.widgets

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned

fun Context.getResourceId(
    resourceType: String,
    resName: String
): Int? {
    val resourceId = resources.getIdentifier(resName, resourceType, packageName)

    if (resourceId == 0) {
        return null
    }
    return resourceId
}

/**
 * Renamed for the JVM because the extension and the top-level fromHtml would otherwise both
 * compile to the same static fromHtml(String).
 */
@JvmName("fromHtmlOf") fun String.fromHtml(): Spanned = fromHtml(this)

fun fromHtml(html: String): Spanned {
    val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(html)
    }
    return result
}
