/*
 * Installs the given action as the view's click listener, wrapped in a SingleClickListener.
 */
@file:JvmName("ViewExtensions")

package com.valvavan.rumio.ui.extensions

import android.view.View

import unnamed.SingleClickListener

fun View.setSingleClickListener(action: (v: View) -> Unit) {
    setOnClickListener(SingleClickListener(action))
}
