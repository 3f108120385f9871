/*
 * Draws a row of clickable rating icons, one per configured level, and keeps the chosen rating in
 * remembered Compose state. Clicking an icon stores its index as the rating, which redraws the
 * row, and then passes that index to onChange.
 */
package com.valvavan.components.ui.basic.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.RatingBarConfig

@Composable
fun RatingBar(
    configRatingBar: RatingBarConfig,
    onChange: (oldCount: Int) -> Unit = {},
) {
    // Starts at 0, so every icon is empty until the first click.
    var ratingState = remember { mutableStateOf(0) }
    Row {

        for (index in 1..configRatingBar.levels) {
            RatingIcon(
                index = index,
                rating = ratingState.getRating(),
                config = configRatingBar
            ) { onClick ->
                ratingState.setRating(onClick)
                onChange.invoke(onClick)
            }

            // Added after every icon, the last one included, so the row ends with a gap.
            Spacer(modifier = Modifier.width(configRatingBar.spacing.dp))
        }
    }
}

private fun MutableState<Int>.getRating(): Int {
    return this.value;
}

private fun MutableState<Int>.setRating(index: Int) {
    this.value = index
}

@Composable
private fun RatingIcon(
    index: Int,
    rating: Int,
    config: RatingBarConfig,
    onClick: (Int) -> Unit
) {
    // With five levels and the third icon clicked, rating is 3: icons 1 to 3 are filled and all
    // share the tint colorForLevel(3), while icons 4 and 5 stay empty and untinted.
    Image(
        painter = painterResource(id = if (index <= rating) config.filledStar else config.emptyStar),
        contentDescription = null,
        modifier = Modifier
            .size(config.ratingFontSize.dp)
            .clickable { onClick(index) },
        colorFilter = if (index <= rating) ColorFilter.tint(config.colorForLevel(rating)) else null
    )
}
