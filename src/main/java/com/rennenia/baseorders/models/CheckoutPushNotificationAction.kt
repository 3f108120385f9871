/*
 * Closed set of checkout push actions, each a singleton for exhaustive matching.
 */
package com.rennenia.baseorders.models

sealed class CheckoutPushNotificationAction : PushNotificationAction {
	object PickerReceiveDispersion : CheckoutPushNotificationAction()
	object PickerPaymentSuccessJit : CheckoutPushNotificationAction()

}
