/*
 * Renders a collapsible section: a header row with a title, a subtitle and a rotating toggle
 * button, and, when expanded, one row per option below it. The items list is copied into local
 * state on first composition. Tapping a non-default row flips its selection in that local copy and
 * passes the whole updated list to onClick. Default options are drawn as plain rows with no
 * action.
 */
package com.valvavan.components.ui.optInFlow.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.ListItemUiModel
import unnamed.OptionsInfo
import unnamed.bodyMedium
import unnamed.bodySmall

@Composable
fun HeaderExpandItem(
    title: String,
    subTitle: String,
    icon: Int,
    items: List<OptionsInfo>,
    onClick: (List<OptionsInfo>) -> Unit
) {
    // The section starts expanded, and this flag lives only inside this composable, so callers
    // cannot open or close it.
    var isExpanded by remember {
        mutableStateOf(true)
    }
    // remember has no keys, so only the first items list is kept; a different items argument on
    // recomposition is ignored while this composable stays in composition.
    var orderedItems by remember {
        mutableStateOf(items)
    }
    // Spring-animates the height change when the option rows appear or disappear on toggle.
    Column(modifier = Modifier.animateContentSize(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow))){
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            TextHeaderExpand(modifier = Modifier.weight(1F),title = title, subTitle)
            ButtonExpand(icon = icon, expanded = isExpanded, onClick = {isExpanded = !isExpanded})
        }
        // Nothing below the header is composed while collapsed. The sort is stable, so defaults
        // [true, false, true] display as item 1, item 0, item 2, and each row's action toggles
        // orderedItems at its original index.
        if(isExpanded){
            // Non-default options are shown first; index keeps the position in orderedItems
            orderedItems.withIndex().sortedBy {indexedOption -> indexedOption.value.default}.forEach { (index, optionInfo) ->
                if(optionInfo.default) ItemListDefault(optionInfo.icon, optionInfo.name, optionInfo.earnings)
                else ItemListOptions(ListItemUiModel(
                    selected = optionInfo.isSelected,
                    icon = optionInfo.icon,
                    name = optionInfo.name,
                    titleDisable = optionInfo.titleDisable,
                    message = optionInfo.message,
                    messageCard = optionInfo.textCard,
                    earnings = optionInfo.earnings,
                    enable = optionInfo.enabled,
                    action = {
                        orderedItems = orderedItems.mapIndexed { indexItem, item -> if(index == indexItem) item.copy(isSelected = !item.isSelected) else item }
                        onClick(orderedItems)
                    }
                ))
                // A spacer follows every row, the last one included.
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

@Composable
private fun TextHeaderExpand(modifier: Modifier = Modifier, title: String, subTitle: String){
    Column(modifier = modifier) {
        TextWithStyle(text = title, style= bodyMedium.copy(fontWeight = FontWeight.W100))
        TextWithStyle(text = subTitle, style = bodySmall)
    }
}

@Composable
private fun ButtonExpand(icon: Int, expanded: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit ){
    // One icon serves both states: it is drawn unrotated when expanded and turned 180 degrees when
    // collapsed.
    IconButton(onClick = onClick, modifier = modifier.rotate(if(expanded) 0f else 180f)) {
        Image(painter = painterResource(id = icon), "")
    }
}
