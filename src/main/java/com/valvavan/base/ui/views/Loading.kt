package com.valvavan.base.ui.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Full-screen progress overlay that an activity adds over its content; it takes the touches while
 * shown.
 */
class Loading(context: Context) : FrameLayout(context) {

    val progressBar: ProgressBar = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    init {
        isClickable = true
        visibility = View.GONE
    }

    fun showProgressBar() {
        visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
        visibility = View.GONE
    }
}
