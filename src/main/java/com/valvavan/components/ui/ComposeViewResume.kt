package com.valvavan.components.ui

import androidx.compose.ui.platform.AbstractComposeView

/**
 * Builds the view's composition again when its screen comes back, so its content (timers
 * included) starts from the current state. A detached view is composed when it is attached.
 */
fun AbstractComposeView.resume() {
    if (!isAttachedToWindow) return
    disposeComposition()
    createComposition()
}
