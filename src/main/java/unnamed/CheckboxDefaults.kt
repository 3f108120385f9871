package unnamed

import androidx.compose.material3.c
import androidx.compose.runtime.Composable

/**
 * Contains the default values used by a checkbox.
 */
object CheckboxDefaults {

    /**
     * Creates the colors used by a checkbox in its different states.
     */
    @Composable
    fun colors(
        checkedBoxColor: p61 = j86.a().c(ActionButtonTokens.primaryColor),
        checkmarkColor: p61 = j86.a().c(ActionButtonTokens.onSurfaceVariantColor),
        uncheckedBoxColor: p61 = j86.a().c(ActionButtonTokens.onPrimaryColor),
        disabledCheckedBoxColor: p61 =
            j86.a().c(ActionButtonTokens.onSurfaceColor)
                .l(0.38f),
        disabledUncheckedBoxColor: p61 =
            j86.a().c(ActionButtonTokens.disabledContentColor)
                .l(0.38f),
        disabledBorderColor: p61 = disabledCheckedBoxColor
    ): n11 =
        n11(
            uncheckedCheckmarkColor = uncheckedBoxColor,
            uncheckedBoxColor = uncheckedBoxColor.l(0f),
            checkedCheckmarkColor = checkedBoxColor,
            checkedBoxColor = checkedBoxColor.l(0f),
            disabledCheckedCheckmarkColor = disabledCheckedBoxColor,
            disabledUncheckedBoxColor = disabledUncheckedBoxColor.l(0f),
            disabledIndeterminateBoxColor = disabledBorderColor,
            checkedBorderColor = checkedBoxColor,
            checkedCheckmarkColorUnfocus = checkmarkColor,
            disabledBorderColor = disabledCheckedBoxColor,
            disabledUncheckedBorderColor = disabledBorderColor
        )
}
