/*
 * Lays out a dialog body with two parts: a scrollable area above and a fixed footer with a green
 * button below. The scrollable area holds a close icon, a title, a subtitle and a shimmer-wrapped
 * list of expandable rows. One loading flag drives both the shimmer and the button, and the button
 * stays disabled while loading is true. Tapping the close icon calls actionCloseButton and tapping
 * the button calls actionButton, while each row passes its clicked value to its own option's
 * action.
 */
package com.valvavan.components.ui.optInFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.optInFlow.composables.HeaderExpandItem
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedListDialog
import com.valvavan.components.ui.shimmer.shimmerListItem
import unnamed.ButtonGreen
import unnamed.Drawables
import unnamed.footerBackgroundColor
import unnamed.bodyMedium
import unnamed.bodySmall
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun BodyExpandedListDialog(
    isLoading: Boolean,
    data: ModelUIExpandedListDialog
) {
    // Holds the latest isLoading passed in. remember is keyed on it, so a new value updates both
    // the shimmer flag and the button's enabled state.
    var parentIsLoading = remember(isLoading) { mutableStateOf(isLoading) }
    // The painter is resolved once at the top and used by the close Image further down.
    val closePainter = painterResource(id = Drawables.closeIcon)

    Column(
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        // Scrollable content takes the remaining height above the button footer
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false)
        ) {
            // A full-width Box with TopEnd alignment pins the close icon to the right edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The tap target is only the 24dp icon itself.
                Image(
                    painter = closePainter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable(
                        onClick = { data.actionCloseButton.invoke() }
                    ),
                )
            }
            // The title is bodyMedium copied with SemiBold weight, so it stands out from the plain
            // bodySmall subtitle.
            Text(
                text = data.title,
                style = bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
            Text(
                text = data.subTitle,
                style = bodySmall
            )
            shimmerListItem (
                isLoading = parentIsLoading.value,
                shimmerContent = {
                    Column (
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // This uses the same row mapping as BodyExpandedList, and empty options
                        // leave the list area blank.
                        data.options.forEach { item ->

                            HeaderExpandItem(
                                title = item.title,
                                subTitle = item.subTitle,
                                icon = Drawables.expandIcon,
                                items = item.options,
                                onClick = { item.action.invoke(it) }
                            )
                        }
                    }
                },
                modifier = Modifier.padding(16.dp),
            )
        }


        // The footer sits outside the scrolling Column, so it stays visible however long the list
        // grows.
        Box(
            modifier = Modifier.background(footerBackgroundColor).padding(vertical = 16.dp)
        ) {
            // Enabled is the inverse of the loading flag, so actionButton cannot fire while the
            // shimmer is shown.
            ButtonGreen(
                modifier = Modifier.fillMaxWidth().height(42.dp),
                text = data.textButton,
                enabled = !parentIsLoading.value,
                onClick = { data.actionButton.invoke() }
            )

        }
    }
}
