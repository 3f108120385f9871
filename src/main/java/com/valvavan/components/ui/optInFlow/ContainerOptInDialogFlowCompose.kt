/*
 * A View that hosts Compose and stacks dialog bodies built from a list of models. Models given to
 * setModel go into a snapshot state list, so Content recomposes. ComponentsFlow then picks a body
 * for each model by its typeComponent string and casts its data to the type that body expects.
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
import com.valvavan.components.ui.optInFlow.bodys.BodyDialogOrder
import com.valvavan.components.ui.optInFlow.bodys.BodyDialogPushOptIn
import com.valvavan.components.ui.optInFlow.bodys.BodyExpandedListDialog
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedListDialog
import unnamed.ModelComposeView
import unnamed.ModelUiBodyDialogOptFlow

/**
 * Compose view that renders the opt-in dialog components set through [setModel].
 */
class ContainerOptInDialogFlowCompose @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

	/**
	 * A snapshot state list, so clearing and refilling it in setModel makes Content recompose.
	 */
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
		// Compares against the enum's string values; a model of any other type draws nothing, and
		// data of the wrong class throws ClassCastException.
		when (model.typeComponent) {
			TypesComposeOptInFlow.OPT_IN_DIALOG.value -> {
				BodyDialogOrder(data = model.data as ModelUiBodyDialogOptFlow)
			}
			TypesComposeOptInFlow.OPT_IN_DIALOG_PUSH.value -> {
				BodyDialogPushOptIn(data = model.data as ModelUiBodyDialogOptFlow)
			}
			// Loading and expanded share BodyExpandedListDialog and differ only in the first
			// argument, which is true for loading.
			TypesComposeOptInFlow.LOADING.value -> {
				BodyExpandedListDialog(true,model.data as ModelUIExpandedListDialog)
			}
			TypesComposeOptInFlow.OPT_IN_DIALOG_EXPANDED.value -> {
				BodyExpandedListDialog(false,model.data as ModelUIExpandedListDialog)
			}
		}
	}

	/**
	 * Clears before adding, so earlier models are replaced rather than appended; list order is
	 * display order.
	 */
	fun setModel(model: List<ModelComposeView>) {
		this.models.clear()
		this.models.addAll(model)
	}
}
