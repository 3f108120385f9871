package com.valvavan.base.ui.factories

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Builds the app's snack bars. The type ("type_error", "type_info", ...) picks the look: errors
 * get a red background, the rest the default one. The duration is a Snackbar LENGTH_* value.
 */
object SnackBarFactory {

    private const val TYPE_ERROR = "type_error"

    @JvmStatic
    fun getSnackBar(type: String, view: View, message: String, duration: Int): Snackbar =
        Snackbar.make(view, message, duration).apply {
            if (type == TYPE_ERROR) setBackgroundTint(Color.parseColor("#D32F2F"))
        }

    @JvmStatic
    fun getSnackBar(type: String, view: View, messageRes: Int, duration: Int): Snackbar =
        getSnackBar(type, view, view.context.getString(messageRes), duration)

    /**
     * The type given as a string resource id.
     */
    @JvmStatic
    fun getSnackBar(typeRes: Int, view: View, message: String, duration: Int): Snackbar =
        getSnackBar(view.context.getString(typeRes), view, message, duration)

    /**
     * With an icon before the text, shown at the top of the screen when positionTop is set.
     */
    @JvmStatic
    fun getSnackBar(
        type: String,
        view: View,
        messageRes: Int,
        duration: Int,
        icon: Int,
        positionTop: Boolean,
        context: Context
    ): Snackbar = getSnackBar(type, view, context.getString(messageRes), duration).apply {
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        if (positionTop) {
            when (val params = this.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
        }
    }
}
