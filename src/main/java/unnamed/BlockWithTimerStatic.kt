/*
 * Lays out a message and a seconds timer in one row, vertically centred, both drawn in the same
 * colour, which defaults to the palette's surface colour. The message gets all the width left
 * after the timer and the 11dp gap, so a long message wraps instead of pushing the timer out.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.TextStaticTime

/**
 * The message and the timer share one color, used for the message style and for the timer text.
 */
@Composable
fun BlockWithTimerStatic(
    message: String,
    time: Int,
    color: Color = ColorPalette.surfaceColor
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            text = message,
            style = AppTypography.semiBold(AppTypography.bodySmall, color)
        )

        Spacer(modifier = Modifier.width(11.dp))

        // time goes to TextStaticTime as seconds for it to render; this composable holds no state
        // and does not count down itself.
        TextStaticTime(
            seconds = time,
            color = color
        )
    }
}
