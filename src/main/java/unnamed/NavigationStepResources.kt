/*
 * Maps a navigation step's type string to its icon, label and message resources. The three known
 * types each get their own resources, and any other string falls to a shared default. Status only
 * changes the message: any value other than DONE's counts as not done.
 */
package unnamed

import com.valvavan.rennenia.enums.navigationStepFlow.NavigationStepTypes
import com.valvavan.rennenia.enums.navigationStepFlow.NavigationStepsStatus
import com.valvavan.storekeeper.R

fun drawableForStep(type: String): Int {
    return when (type) {
        NavigationStepTypes.INIT.value -> R.drawable.ic_bell_delivery_flow
        NavigationStepTypes.RECOMMENDED_CHAT.value -> R.drawable.ic_chat_delivery_flow
        NavigationStepTypes.AUTOMATIC_CALL.value -> R.drawable.ic_call_delivery_flow
        else -> R.drawable.ic_home_delivery_flow
    }
}

fun labelForStep(type: String): Int {
    return when (type) {
        NavigationStepTypes.INIT.value -> R.string.copy_announce_arrival
        NavigationStepTypes.RECOMMENDED_CHAT.value -> R.string.copy_contact_client
        NavigationStepTypes.AUTOMATIC_CALL.value -> R.string.copy_pickup_take_delivery
        else -> R.string.copy_customer_been
    }
}

/**
 * For an unrecognised type the status is ignored and the result is always copy_leave_order.
 */
fun messageForStep(type: String, status: String): Int {
    return when (type) {
        NavigationStepTypes.INIT.value -> {
            // For example, an INIT step whose status differs from DONE's value gets the
            // arrival-message text; once done, it gets copy_notify_client.
            if (status != NavigationStepsStatus.DONE.value) {
                R.string.copy_contact_arrival_message
            } else {
                R.string.copy_notify_client
            }
        }
        NavigationStepTypes.RECOMMENDED_CHAT.value -> {
            if (status != NavigationStepsStatus.DONE.value) {
                R.string.copy_contact_client_message
            } else {
                R.string.copy_send_message
            }
        }
        NavigationStepTypes.AUTOMATIC_CALL.value -> {
            if (status != NavigationStepsStatus.DONE.value) {
                R.string.copy_automatic_call_message
            } else {
                R.string.copy_automatic_call
            }
        }
        else -> {
            R.string.copy_leave_order
        }
    }
}

/**
 * Uses the same test that picks the not-done messages in messageForStep.
 */
fun isStepPending(status: String): Boolean {
    return status != NavigationStepsStatus.DONE.value
}
