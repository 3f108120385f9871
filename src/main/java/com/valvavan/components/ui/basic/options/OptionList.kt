/*
 * Shows an optional title above a scrolling column of rating options and reports which ones are
 * checked. Each Option toggle writes into a map that is kept across recompositions and trimmed to
 * the ids still in options, and the listener then gets every checked key at once rather than only
 * the one that changed.
 */
package com.valvavan.components.ui.basic.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.helpers.HtmlText
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.ModelRating
import androidx.compose.ui.text.TextStyle

@Composable
fun OptionList(
    modifier: Modifier = Modifier,
    options: List<ModelRating>,
    title: CharSequence? = null,
    textStyle: TextStyle? = null,
    listener: (List<Int>) -> Unit = { }
) {

    // Kept across recompositions. Maps the key Option reports to its checked flag, e.g. check
    // 3, check 5, uncheck 3 sends [5]. Order follows the HashMap, not the display.
    val checkedState = remember { HashMap<Int, Boolean>() }
    // An option no longer shown starts unchecked when shown again, so its key is dropped.
    checkedState.keys.retainAll(options.map { it.id }.toSet())

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // A null title skips the header, but the 16dp spacer below is still drawn; a given
        // textStyle replaces the semi-bold dark default.
        title?.let { title ->
            HtmlText(title,
                textStyle ?:  AppTypography.withDefaults(AppTypography.semiBold(AppTypography.bodyMedium, ColorPalette.darkColor)),
                Modifier.fillMaxWidth())
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Only the options scroll, while the title and spacer stay in place above them.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            // Keying by the item keeps each Option's own state with its item when the list is
            // reordered or items are removed.
            options.forEach { item ->
                key(item){
                    Option(rating = item) { key, it ->
                        checkedState[key] = it
                        // The map is not Compose state, so writing to it redraws nothing; the
                        // listener gets the full checked set, which is an empty list once all are
                        // unchecked.
                        listener(checkedState.filterValues { it }.keys.toList())
                    }

                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }
    }
}
