/*
 * Shows an age question as a Compose view inside a classic view hierarchy: setModel stores AgeData
 * in Compose state, which makes Content recompose and draw AgeSelector. A tap on either option
 * only reports 1 or 0 to data.listener; the checked option and the warning follow data.selected,
 * so they change only when a new AgeData is set.
 */
package com.valvavan.components.ui.ageSelector

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.AgeData

/**
 * Age check of an age-restricted order. The answer codes are those of the delivery step: 1 for
 * legal age, 0 for under age, any other value for no answer yet. Under age shows the warning.
 */
class AgeItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /** Nothing is drawn until the first setModel. */
    private val model = mutableStateOf<AgeData?>(null)

    @Composable
    override fun Content() {
        // Reading model.value subscribes Content, so each setModel redraws it.
        model.value?.let { AgeSelector(it) }
    }

    fun setModel(data: AgeData) {
        model.value = data
    }
}

@Composable
private fun AgeSelector(data: AgeData) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = data.textTitle, fontWeight = FontWeight.Bold)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The row and its radio button call the same handler, so a tap on the label or on the
            // circle reports the same code.
            AgeOption(data.textYes, data.selected == 1) { data.listener.onAgeSelected(1) }
            AgeOption(data.textNo, data.selected == 0) { data.listener.onAgeSelected(0) }
        }
        // With selected 2, no option is checked and no warning shows.
        if (data.selected == 0) {
            Text(text = data.textWarning)
        }
    }
}

@Composable
private fun AgeOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = text)
    }
}
