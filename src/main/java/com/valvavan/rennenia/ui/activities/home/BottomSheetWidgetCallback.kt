/*
 * Splits widget events: WidgetFlowAction instances are handled by the activity, and every other
 * value goes to the view model's dispatchWidgetAction.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.components.widgets.actions.WidgetFlowAction
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel

internal class BottomSheetWidgetCallback(
    private val activity: HomeMapActivity,
) : (Any) -> Unit {
    override fun invoke(model: Any) {
        if (model is WidgetFlowAction) {
            activity.handleWidgetAction(model)
        } else {
            activity.viewModel.dispatchWidgetAction(model)
        }
    }
}
