/*
 * Shows a list of expandable header rows inside a shimmer placeholder, which the loading flag
 * switches on and off. Each ModelUIExpandedList entry becomes one HeaderExpandItem with the shared
 * expand icon. The value that a row passes to onClick goes to that entry's own action.
 */
package com.valvavan.components.ui.optInFlow.bodys

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.optInFlow.composables.HeaderExpandItem
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedList
import com.valvavan.components.ui.shimmer.shimmerListItem
import unnamed.Drawables

@Composable
fun BodyExpandedList (
    isLoading: Boolean,
    data: List<ModelUIExpandedList>
) {
    // The state is keyed on isLoading, so each new value passed in reaches
    // shimmerListItem.
    var parentIsLoading = remember(isLoading) { mutableStateOf(isLoading) }

    // The 16dp padding wraps the whole shimmer area, not each row.
    shimmerListItem (
        isLoading = parentIsLoading.value,
        shimmerContent = {
            Column (
                modifier = Modifier.fillMaxSize(),
            ) {
                // Rows keep the order of data, and an empty list renders an empty Column.
                data.forEach { item ->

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
