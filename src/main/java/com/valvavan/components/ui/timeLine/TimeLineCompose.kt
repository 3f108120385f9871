/*
 * Renders a vertical delivery timeline of TimelineItem rows with Compose inside a classic View.
 * setModel fills a snapshot state list, Content reads it through displayList, and displayList
 * draws each entry as a header card or as a compact item row depending on isHeader. Item rows are
 * shifted 30dp upward so they overlap the entry above, and their connector lines join the icons
 * into one track. Only the list position decides whether the longer first connector is drawn.
 */
package com.valvavan.components.ui.timeLine

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import unnamed.TimelineItem
import unnamed.bodySmall
import unnamed.ColorPalette.highlightColor
import unnamed.ColorPalette.mutedColor
import unnamed.overlayColor
import unnamed.withColor

/**
 * Hosts the delivery timeline in XML layouts. setModel replaces the rows, which recomposes them.
 */
class TimeLineCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot-state list, so Content's read of it subscribes the composition and any later change
     * triggers recomposition.
     */
    private val models = mutableStateListOf<TimelineItem>()

    @Composable
    override fun Content() {
        displayList(models)
    }

    /**
     * Replaces the whole list in order and keeps duplicates as separate rows; an empty list leaves
     * an empty Column.
     */
    fun setModel(items: List<TimelineItem>) {
        models.clear()
        models.addAll(items)
    }
}

@Composable
fun HeaderModTimeLine(model: TimelineItem) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(highlightColor)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Ids of zero or below draw no icon, but the icon column is still laid out.
                if (model.getIconRes() > 0) {
                    Image(
                        painter = painterResource(id = model.getIconRes()),
                        contentDescription = "",
                        modifier = Modifier.height(16.dp)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(bottom = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                ) {
                    // With weights 1.5 and 0.4 the title gets 1.5/1.9 of the row's remaining
                    // width, about 79%, and the time about 21%.
                    Text(
                        text = model.title,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1.5f),
                        textAlign = TextAlign.Start,
                        style = model.getTextStyle()
                    )
                    Text(
                        text = model.time,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp)
                            .weight(0.4f),
                        textAlign = TextAlign.End,
                        style = bodySmall.withColor(mutedColor)
                    )
                }
                // displayList only calls this composable for header entries, so through that path
                // the message line is always shown.
                if (model.isHeader) {
                    Text(
                        text = model.message,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        textAlign = TextAlign.Center,
                        style = bodySmall
                    )
                }
            }
        }
    }
}

@Composable
fun ItemListTimeLine(model: TimelineItem, index: Int) {
    // The offset moves the drawn row 30dp up without changing its measured height, so it overlaps
    // the entry above while the Column still reserves its full space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = 0.dp, y = (-30).dp)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The index counts every entry, headers included, so only the entry at position 1 gets
            // this extra 30dp segment, making its connector 30 + 13 = 43dp tall.
            if (index == 1) {
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(30.dp)
                )
            }
            // This 13dp segment sits above each icon and links it to the row above.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(13.dp)
            )
            // The fixed 16dp box keeps the titles aligned whether or not the item has an icon, and
            // the 12dp image is centred inside it.
            Box(
                modifier = Modifier.width(16.dp).height(16.dp),
                contentAlignment = Alignment.Center
            ) {
                if (model.getIconRes() > 0) {
                    Image(
                        painter = painterResource(id = model.getIconRes()),
                        contentDescription = "",
                        modifier = Modifier
                            .height(12.dp)
                    )
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the title take all width the time text does not need. Turning font
            // padding off removes the extra space above and below the glyphs, so the text centres
            // with the icon.
            Text(
                text = model.title,
                modifier = Modifier
                    .padding(start = 8.dp).weight(1f),
                textAlign = TextAlign.Start,
                style = bodySmall.withColor(overlayColor)
                    .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Text(
                text = model.time,
                modifier = Modifier
                    .padding(start = 8.dp),
                textAlign = TextAlign.Start,
                style = bodySmall.withColor(overlayColor)
                    .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

    }
}

@Composable
fun displayList(models: List<TimelineItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (models.isNotEmpty()) {
            // Each entry's position in the full list is passed as the index, which
            // ItemListTimeLine uses to pick the connector length.
            models.forEachIndexed { index, model ->
                if (model.isHeader) {
                    HeaderModTimeLine(model)
                } else {
                    ItemListTimeLine(model, index)
                }
            }
        }
    }
}
