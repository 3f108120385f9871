/*
 * Renders a selectable row for one rating: bordered, white and 36.dp tall, with the rating's HTML
 * text taking the space to the left of a checkbox. Each Option keeps its selection in its own
 * remembered Boolean, which starts false. A tap on the row and a checkbox toggle both update that
 * state and report the rating id with the new value to onChange. colorDefault supplies the
 * palette-based checkbox colors used when no colors are passed.
 */
package com.valvavan.components.ui.basic.options

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.helpers.HtmlText
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.ModelRating

@Composable
fun Option(
    modifier: Modifier = Modifier,
    rating: ModelRating? = null,
    textStyle : TextStyle? = null,
    enabled: Boolean = true,
    colors: CheckboxColors = colorDefault(),
    onChange: (Int, Boolean) -> Unit = {_, _ -> }
) {

    // No parameter sets this value, so it starts false whenever Option enters composition and only
    // remember keeps it across recompositions.
    val isSelected = remember {
        mutableStateOf(false)
    }

    Row(
        modifier = Modifier
            .border(1.dp, ColorPalette.successColor, RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .background(ColorPalette.whiteColor, RoundedCornerShape(4.dp))
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .height(36.dp)
            .clickable {
                // A row tap flips the state first and then reports the flipped value, so false
                // becoming true sends (id, true).
                isSelected.value = !isSelected.value
                // With a null rating the state still flips, but onChange is not called.
                rating?.let { onChange(it.id, isSelected.value) }
            }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){

        // With a null rating the row is an empty bordered strip with no text and no checkbox.
        rating?.let {
            // weight(1f) gives the text all the width the checkbox leaves, which pushes the
            // checkbox to the end of the row.
            HtmlText(
                text = rating.text,
                style = textStyle ?: AppTypography.withColor(AppTypography.bodyLarge, ColorPalette.mutedColor),
                modifier = Modifier
                    .weight(1f)
            )
            // A checkbox or row change reports to onChange, passing rating.id and the new checked
            // value.
            Checkbox(
                checked = isSelected.value,
                onCheckedChange = {
                    isSelected.value = it
                    onChange(rating.id, it)
                },
                enabled = enabled,
                colors = colors
            )
        }
    }
}

@Composable
fun colorDefault(): CheckboxColors {
    // Checked boxes use borderColor with a white checkmark. Disabled boxes use mutedColor when
    // checked and highlightColor when unchecked.
    return CheckboxDefaults.colors(
        checkedColor = ColorPalette.borderColor,
        uncheckedColor = ColorPalette.mutedColor,
        checkmarkColor = ColorPalette.whiteColor,
        disabledCheckedColor = ColorPalette.mutedColor,
        disabledUncheckedColor = ColorPalette.highlightColor
    )
}
