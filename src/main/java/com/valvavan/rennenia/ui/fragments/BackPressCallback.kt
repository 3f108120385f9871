/*
 * Consumes every back press while registered and does nothing with it.
 */
package com.valvavan.rennenia.ui.fragments

import androidx.activity.OnBackPressedCallback

class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Do nothing
    }
}
