/*
 * Converts the model's gravity enum into the matching android.view.Gravity flag for applying to
 * views.
 */
package com.valvavan.components.dao

import android.view.Gravity

fun WidgetGravity.getGravityView(): Int? {
    // The when is an expression, so adding a WidgetGravity value needs a new branch here; each
    // listed branch returns a non-null constant.
    return when(this) {
        WidgetGravity.LEFT -> Gravity.LEFT
        WidgetGravity.CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
        WidgetGravity.CENTER_VERTICAL -> Gravity.CENTER_VERTICAL
        WidgetGravity.RIGHT -> Gravity.RIGHT
        WidgetGravity.TOP -> Gravity.TOP
        WidgetGravity.BOTTOM -> Gravity.BOTTOM
        WidgetGravity.CENTER -> Gravity.CENTER
    }
}
