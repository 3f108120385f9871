/*
 * Hosts Compose content inside an Android View and renders a vertically scrollable stack of body
 * components, one per item. Callers pass a list to setModel, which replaces the contents of a
 * snapshot-state list so Content recomposes. Each item then goes through ComponentsFlow, which
 * compares its typeComponent string with TypesComposeReleaseFlow values and casts data to the
 * model that body expects. An item whose type matches none of these values renders nothing.
 */
package com.valvavan.components.ui.releaseOrders

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.valvavan.components.ui.releaseOrders.bodys.BodyAllyDelayInit
import com.valvavan.components.ui.releaseOrders.bodys.BodyEarningsInitBadOrder
import com.valvavan.components.ui.releaseOrders.bodys.BodyEarningsInit
import com.valvavan.components.ui.releaseOrders.bodys.BodyEmergency
import com.valvavan.components.ui.releaseOrders.bodys.BodyGenericSuccess
import com.valvavan.components.ui.releaseOrders.bodys.BodyMessage
import com.valvavan.components.ui.releaseOrders.bodys.BodyRelease
import unnamed.ModelComposeView
import unnamed.ModelUiBodyReleaseFlow
import unnamed.EarningBadOrderUiModel
import unnamed.ModelUiBodyEarningInit
import unnamed.AllyDelayUiModel
import unnamed.ModelUiBodyGenericSuccess
import unnamed.ModelUiBodyEmergency

class ContainerCompose  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot state list, so changes made by setModel cause Content to recompose with the new
     * items.
     */
    private val items =  mutableStateListOf<ModelComposeView>()

    @Composable
    override fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f, fill = false) lets this column shrink to its content but caps it at the
            // height left in the outer column, so scrolling only applies when the items overflow.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(weight = 1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Items render in list order and have no keys, so each is identified only by its
                // position.
                items.forEach {
                    ComponentsFlow(it)
                }
            }

        }
    }

    @Composable
    fun ComponentsFlow(
        model: ModelComposeView,
        modifier: Modifier = Modifier
    ){
        // These five types share the plain-text message body, and their data must be a String.
        if (
            model.typeComponent == TypesComposeReleaseFlow.HELP_INIT_FLOW.value ||
            model.typeComponent == TypesComposeReleaseFlow.PERSONAL_SITUATION_FLOW.value ||
            model.typeComponent == TypesComposeReleaseFlow.FRAUD_INIT_FLOW.value ||
            model.typeComponent == TypesComposeReleaseFlow.INADEQUATE_VEHICLE_FLOW.value ||
            model.typeComponent == TypesComposeReleaseFlow.RT_TOOK_FLOW.value
        ) {
            // The unchecked cast throws if data is null or of another type, so callers must pair
            // each typeComponent with its matching model.
            val data = model.data as String
            BodyMessage(data = data)
        } else if (model.typeComponent == TypesComposeReleaseFlow.EARNINGS_INIT_FLOW.value) {
            val data = model.data as ModelUiBodyEarningInit
            BodyEarningsInit(data = data)
        } else if (model.typeComponent == TypesComposeReleaseFlow.RELEASE_FLOW.value) {
            val data = model.data as ModelUiBodyReleaseFlow
            BodyRelease(data = data)
        } else if (model.typeComponent == TypesComposeReleaseFlow.EARNINGS_BAD_ORDER_FLOW.value) {
            val data = model.data as EarningBadOrderUiModel
            BodyEarningsInitBadOrder(data = data)
        }else if (model.typeComponent == TypesComposeReleaseFlow.ALLY_DELAY_INIT.value) {
            val data = model.data as AllyDelayUiModel
            BodyAllyDelayInit(data = data)
        }else if (model.typeComponent == TypesComposeReleaseFlow.SUCCESS_MESSAGE_RELEASE.value) {
            val data = model.data as ModelUiBodyGenericSuccess
            BodyGenericSuccess(data = data)
        }
        else if (model.typeComponent == TypesComposeReleaseFlow.HELP_OPTIONS_FLOW.value) {
            val data = model.data as ModelUiBodyEmergency
            BodyEmergency(data = data)
        }
    }

    fun setModel(model: List<ModelComposeView>){
        // Clearing first makes each call a full replacement: an empty list shows nothing, and
        // duplicate entries are kept and drawn twice.
        items.clear()
        items.addAll(model)
    }
}
