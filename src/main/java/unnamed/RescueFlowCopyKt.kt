/*
 * Picks Android string resource IDs for the screens of the rescue and release flows from a
 * RescueFlowResponseModel. Each function is a when chain tested from top to bottom, so the first
 * matching branch wins and the order of branches decides precedence. Flow types are matched by
 * comparing model.flow with the value of a RescueFlowTypeView entry, and amounts and flags pass
 * through doubleOrZero and booleanOrFalse before they are compared.
 */
package unnamed

import com.valvavan.components.ui.releaseOrders.TypesComposeReleaseFlow
import com.valvavan.rennenia.enums.rescueFlow.RescueFlowTypeView
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowResponseModel
import com.valvavan.storekeeper.R

private fun getReleaseMessage(isSpendEarning: Boolean, rescueFlowResponseModel: RescueFlowResponseModel): Int {
    return when {
        // This branch is checked first, so a permanent block overrides every flow type.
        // isPermanent is compared with true, so null counts as not permanent.
        rescueFlowResponseModel.isPermanent == true -> {
            R.string.copy_permanent_block_message
        }
        rescueFlowResponseModel.flow == RescueFlowTypeView.PERSONAL_FLOW.value -> {
            // Only a strictly positive debt picks the personal release message; a debt of 0.0
            // selects the penalty situation copy.
            if (rescueFlowResponseModel.releaseDebt.doubleOrZero() > 0.0) {
                R.string.copy_message_personal_release
            } else {
                R.string.copy_penalty_message_situation
            }
        }
        rescueFlowResponseModel.flow == RescueFlowTypeView.EARNINGS_FLOW.value -> {
            // isSpendEarning only affects the result in the earnings flow.
            if (isSpendEarning) {
                R.string.copy_subtitle_no_reason_earnings_auto_acceptance
            } else {
                R.string.copy_temporal_block_message_no_reason_earnings
            }
        }
        rescueFlowResponseModel.flow == RescueFlowTypeView.ALLY_DELAY_FLOW.value -> {
            R.string.copy_penalty_message_release
        }
        else -> {
            R.string.copy_message_default_release
        }
    }
}

/**
 * A public entry point that forwards to the private resolver.
 */
fun getReleaseMessageRes(isSpendEarning: Boolean, model: RescueFlowResponseModel): Int {
    return getReleaseMessage(isSpendEarning, model)
}

/**
 * Unlike the message, the title ignores isPermanent. The personal flow with no debt, the earnings
 * flow without spending and any unmatched flow all share copy_subtitle_two_no_reason_earnings.
 */
fun getReleaseTitle(isSpendEarning: Boolean, model: RescueFlowResponseModel): Int {
    return when {
        model.flow == RescueFlowTypeView.PERSONAL_FLOW.value -> {
            if (model.releaseDebt.doubleOrZero() > 0.0) {
                R.string.copy_penalty_subtitle_situation
            } else {
                R.string.copy_subtitle_two_no_reason_earnings
            }
        }
        model.flow == RescueFlowTypeView.EARNINGS_FLOW.value -> {
            if (isSpendEarning) {
                R.string.copy_title_no_reason_earnings_auto_acceptance
            } else {
                R.string.copy_subtitle_two_no_reason_earnings
            }
        }
        // The accident, fraud and inadequate-vehicle flows share the ally-delay title.
        // ALLY_DELAY_FLOW itself is not listed here, so it falls to the default.
        model.flow == RescueFlowTypeView.ACCIDENT_FLOW.value ||
            model.flow == RescueFlowTypeView.FRAUD_FLOW.value ||
            model.flow == RescueFlowTypeView.INADEQUATE_VEHICLE.value -> {
            R.string.copy_release_title_ally_delay
        }
        else -> {
            R.string.copy_subtitle_two_no_reason_earnings
        }
    }
}

fun getAllyDelayMessage(model: RescueFlowResponseModel): Int {
    return when {
        // Example: extraEarnings 5.0 with the time exceeded gives copy_message_ally_delay, 0.0
        // with the time exceeded gives the store-problems copy, and any case where the time was
        // not exceeded gives the no-exceeded copy.
        model.extraEarnings.doubleOrZero() > 0 && model.waitingTimeInStoreExceeded.booleanOrFalse() -> {
            R.string.copy_message_ally_delay
        }
        model.waitingTimeInStoreExceeded.booleanOrFalse() -> {
            R.string.copy_store_problems_ally_delay
        }
        else -> {
            R.string.copy_message_no_exceeded_time_ally_delay
        }
    }
}

fun getAllyDelayFooter(model: RescueFlowResponseModel): Int {
    return when {
        // The inadequate-vehicle flow always gets the continue footer, even when extra earnings
        // are positive.
        model.flow != RescueFlowTypeView.INADEQUATE_VEHICLE.value &&
            model.extraEarnings.doubleOrZero() > 0 -> {
            R.string.copy_message_thanks_ally_delay
        }
        else -> {
            R.string.copy_message_continue_ally_delay
        }
    }
}

fun getAllyDelaySubtitle(model: RescueFlowResponseModel): Int {
    // Unlike the footer, the subtitle applies to every flow and looks only at the extra earnings.
    return if (model.extraEarnings.doubleOrZero() > 0) {
        R.string.copy_subtitle_thanks_ally_delay
    } else {
        R.string.copy_subtitle_continue_ally_delay
    }
}

fun getReleaseButtonText(typeComponent: String): Int {
    // Matches the component type string against the TypesComposeReleaseFlow values. Any string
    // that matches none of them gets the continue label.
    return when (typeComponent) {
        TypesComposeReleaseFlow.SUCCESS_MESSAGE_RELEASE.value -> R.string.got_it
        TypesComposeReleaseFlow.HELP_INIT_FLOW.value -> R.string.copy_button_emergency_flow
        TypesComposeReleaseFlow.FRAUD_INIT_FLOW.value -> R.string.copy_fraud_text_button
        else -> R.string.copy_text_button_continue
    }
}
