/*
 * Fixed colour-role and size tokens for action buttons.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.unit.dp

internal object ActionButtonTokens {
    val FocusOutlineColor = ColorSchemeKeyTokens.Primary
    val DisabledPressedStateLayerColor = ColorSchemeKeyTokens.OnSurface
    val ContentColor = ColorSchemeKeyTokens.OnPrimary
    val ActionsContainerHeight = 40.dp
    /**
     * Aliases the disabled pressed state-layer role, so changing that token also changes this one.
     */
    val DisabledPressedContentColor = DisabledPressedStateLayerColor
    val OutlinedDisabledOutlineColor = ColorSchemeKeyTokens.OnSurfaceVariant
}
