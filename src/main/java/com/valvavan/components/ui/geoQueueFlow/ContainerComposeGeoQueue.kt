/*
 * Hosts Compose content inside a classic Android view and shows a list of models as a vertically
 * scrolling stack of cards. Callers pass data through setModel, which fills a snapshot-state list.
 * Content reads that list, so each change recomposes the cards, and ComponentsFlow picks each
 * card's body by its type label.
 */
package com.valvavan.components.ui.geoQueueFlow

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.GeoQueueCard
import unnamed.GeoQueueLobbyUiModel
import com.valvavan.components.ui.geoQueueFlow.bodys.BodyGeoQueueEarnings
import com.valvavan.components.ui.geoQueueFlow.bodys.BodyGeoQueueLobby
import unnamed.ModelComposeView

class ContainerComposeGeoQueue @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Snapshot-state list, so clearing or adding items here triggers recomposition of Content.
     */
    private val models = mutableStateListOf<ModelComposeView>()

    @Composable
    override fun Content(){
        Column(verticalArrangement = Arrangement.Top){
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, false)
            ) {
                models.forEach { model ->
                    ComponentsFlow(model)
                }
            }
        }
    }

    @Composable
    fun ComponentsFlow(model: ModelComposeView, modifier: Modifier = Modifier){
        // Labels with no branch here, such as disable or rookie, render nothing, and a data object
        // of another class throws on the cast.
        when(model.typeComponent){
            GeoQueuePointTypeView.EARNINGS.label -> BodyGeoQueueEarnings(data = model.data as GeoQueueCard)

            GeoQueuePointTypeView.LOBBY.label -> BodyGeoQueueLobby(data = model.data as GeoQueueLobbyUiModel)
        }
    }

    fun setModel(model: List<ModelComposeView>){
        this.models.clear()
        this.models.addAll(model)
    }

    /**
     * Puts the same models back, so the cards are composed again from their current data.
     */
    fun refresh() {
        // The copy is required: setModel clears this same list before adding, so passing it
        // directly would leave it empty.
        setModel(models.toList())
    }
}
