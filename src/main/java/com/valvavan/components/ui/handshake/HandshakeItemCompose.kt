/*
 * Wraps the Compose handshake item in a classic Android View: setModel writes HandshakeData into
 * Compose state, and Content redraws it with DrawHandshakeItem.
 */
package com.valvavan.components.ui.handshake

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.HandshakeData

class HandshakeItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Null until setModel is called; while it is null, Content emits nothing and the view is
     * empty.
     */
    private val model: MutableState<HandshakeData?> = mutableStateOf(null)

    @Composable
    override fun Content() {
        model.value?.let {
            DrawHandshakeItem(
                handshakeData = it
            )
        }
    }

    fun setModel(handshakeData: HandshakeData?) {
        model.value = null
        model.value = handshakeData
    }
}
