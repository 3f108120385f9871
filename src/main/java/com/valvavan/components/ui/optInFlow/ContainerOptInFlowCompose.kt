/*
 * A View that hosts Compose and lists expanded-list bodies, one for each model passed to setModel.
 * The models live in a snapshot state list, so replacing them recomposes Content. ComponentsFlow
 * then hands each model's data, cast to a list of ModelUIExpandedList, to BodyExpandedList.
 */
package com.valvavan.components.ui.optInFlow

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.valvavan.components.ui.optInFlow.bodys.BodyExpandedList
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedList
import unnamed.ModelComposeView

/**
 * Compose view that renders the opt-in list components set through [setModel].
 */
class ContainerOptInFlowCompose @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

	private var models = mutableStateListOf<ModelComposeView>()

	@Composable
	override fun Content() {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Column(modifier = Modifier.fillMaxHeight()) {
				models.forEach {
					ComponentsFlow(it)
				}
			}
		}
	}

	@Composable
	fun ComponentsFlow(model: ModelComposeView, modifier: Modifier = Modifier) {
		// Only LOADING and LIST_EXPANDED are handled; loading passes true as the first argument,
		// and any other type string draws nothing.
		when (model.typeComponent) {
			TypesComposeOptInFlow.LOADING.value -> {
				BodyExpandedList(true, model.data as List<ModelUIExpandedList>)
			}
			TypesComposeOptInFlow.LIST_EXPANDED.value -> {
				BodyExpandedList(false, model.data as List<ModelUIExpandedList>)
			}
		}
	}

	/**
	 * Clears before adding, so the previous models are replaced, not appended; list order is
	 * display order.
	 */
	fun setModel(model: List<ModelComposeView>) {
		this.models.clear()
		this.models.addAll(model)
	}
}
