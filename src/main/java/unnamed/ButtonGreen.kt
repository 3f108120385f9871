/*
 * Green button that forwards text, enabled and onClick to GradientButton, using the default
 * gradient and a corner radius of 4.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.basic.GradientButton

@Composable
fun ButtonGreen(
    modifier: Modifier = Modifier.height(42.dp),
    text: String,
    enabled: Boolean = true,
    onClick: (() -> Unit),
) {
    // A caller-supplied modifier replaces the default one, so it loses the 42dp height unless it
    // sets its own.
    GradientButton(
        modifier = modifier,
        text = text,
        brush = defaultGradient(),
        cornerRadius = 4,
        enabled = enabled,
        onClick = onClick
    )
}
