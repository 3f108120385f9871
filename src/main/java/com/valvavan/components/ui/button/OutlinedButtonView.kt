/*
 * Hosts the compact OutlinedButton inside a classic Android View so that view-based layouts can
 * use it. The text and onClick properties are Compose state, so assigning either one recomposes
 * the button.
 */
package com.valvavan.components.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class OutlinedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var text by mutableStateOf("")

    var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        OutlinedButton(text, onClick = onClick)
    }
}
