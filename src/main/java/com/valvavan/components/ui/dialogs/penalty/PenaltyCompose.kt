/*
 * Lets View-based layouts host the penalty content. The model is Compose state, so assigning it
 * recomposes Content, which centres ContentView in a full-width box with 16dp side padding.
 */
package com.valvavan.components.ui.dialogs.penalty

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

class PenaltyCompose @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var model: ModelUiPenalty? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // While model is null, nothing is drawn; assigning one later triggers a recomposition that
        // shows it.
        val model = model ?: return
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Uses ContentView's default second argument, whereas the bottom sheet passes false.
            ContentView(model)
        }

    }

}
