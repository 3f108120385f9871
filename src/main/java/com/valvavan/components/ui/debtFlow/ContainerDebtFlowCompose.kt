/*
 * Hosts a scrollable Compose column of debt-flow sections inside an Android view, one section per
 * ModelComposeView. setModel refills a snapshot state list, which makes Content recompose. Each
 * model's typeComponent string then selects the loading, error or cancel/release body.
 */
package com.valvavan.components.ui.debtFlow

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

import com.valvavan.components.ui.debtFlow.bodys.BodyCancelOrRelease
import com.valvavan.components.ui.debtFlow.bodys.BodyErrorData
import com.valvavan.components.ui.debtFlow.bodys.BodyLoading
import unnamed.CancelOrReleaseUiModel
import unnamed.ErrorUiModel
import unnamed.LoadingUiModel

import unnamed.ModelComposeView

class ContainerDebtFlowCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot-backed list, so changes made through setModel recompose Content with no further
     * call.
     */
    private val models = mutableStateListOf<ModelComposeView>()

    @Composable
    override fun Content() {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // weight with fill = false lets this column use at most the height left in the outer
            // column, yet shrink to its content when shorter; taller content scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(weight = 1f, fill = false)
            ) {
                models.forEach { model ->
                    ComponentsFlow(model)
                }
            }
        }
    }

    @Composable
    fun ComponentsFlow(
        model: ModelComposeView,
        modifier: Modifier = Modifier
    ) {
        // A typeComponent matching none of the three keys renders nothing. For a matching key,
        // data must be the matching UI model class, or the as cast throws ClassCastException.
        when (model.typeComponent) {
            TypesComposeDebtFlow.LOADING.value -> {
                BodyLoading(modifier = modifier, data = model.data as LoadingUiModel)
            }
            TypesComposeDebtFlow.ERROR_DATA.value -> {
                BodyErrorData(modifier = modifier, data = model.data as ErrorUiModel)
            }
            TypesComposeDebtFlow.RELEASE_OR_CANCEL.value -> {
                BodyCancelOrRelease(
                    data = (model.data as CancelOrReleaseUiModel)
                )
            }
        }
    }

    /**
     * Elements are copied into the state list, so later changes to the caller's list only show
     * after the next call.
     */
    fun setModel(model: List<ModelComposeView>) {
        models.clear()
        models.addAll(model)
    }
}
