package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel
import java.util.Date

import unnamed.ErrorEvent
import unnamed.describeOrders
import unnamed.formatDate
import unnamed.getDefaultSuppliers
import unnamed.intOrZero

// Each event carries a name, a parameter map and a list of suppliers.
sealed class CourierAnalyticsEvent(
    val eventName: String,
    val properties: Map<String, String>,
    private val suppliers: List<Supplier> = getDefaultSuppliers()
) {

    data class TakeDeliveryPhoto(
            private val order: Order,
            private val orderBundle: OrderBundle,
    ) : CourierAnalyticsEvent(
            eventName = "TAKE_DELIVERY_PHOTO",
            properties = TakeDeliveryPhotoParams(order, orderBundle)
    ) {
        /**
         * The params builder is called while arguments for the superclass constructor are
         * evaluated, before any instance exists. So it has to live in the companion and use only
         * its parameters.
         */
        private companion object {
            /**
             * Every per-order field is built from orderBundle.orders, so a bundle with no orders
             * gives a BUNDLE_ORDER_NUMBER of "0".
             */
            private fun TakeDeliveryPhotoParams(order: Order, orderBundle: OrderBundle) =
                    mapOf(
                            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                            "order_id" to order.id,
                            "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                            "ORDERS_IDS" to describeOrders(orderBundle.orders) { it.id },
                            "ITEMS_NUMBER" to describeOrders(orderBundle.orders) { it.productCount.toString() },
                            "ORDER_COLOR" to describeOrders(orderBundle.orders) { it.orderColor },
                            "VERTICAL_GROUP" to describeOrders(orderBundle.orders) { it.storeGroup },
                            "STORE_TYPE" to describeOrders(orderBundle.orders) { it.storeType },
                            "STORE_NAME" to describeOrders(orderBundle.orders) { it.storeName },
                            "EARNING" to orderBundle.totalEarnings.toString()
                    )
        }
    }

    data class SelectConnectContinue(
        private val profileResponse: ProfileResponse?,
        private val hasFaceMask: Boolean,
        private val errorEvent: ErrorEvent?
    ) : CourierAnalyticsEvent(
            eventName = "SELECT_CONNECT_CONTINUE",
            properties = ConnectContinueParams(profileResponse, hasFaceMask, errorEvent)
    ) {
        private companion object {
            private fun ConnectContinueParams(
                profileResponse: ProfileResponse?,
                hasFaceMask: Boolean,
                errorEvent: ErrorEvent?
            ): Map<String, String> {
                // A null profile, or a null field in it, is sent as the string "null" rather than
                // omitted, because Kotlin's nullable toString() prints it that way.
                // CHECKLIST_RESTRICTION is "true" only when the courier cannot be activated and
                // still has pending requirements.
                val params = mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "IDENTITY_PROVIDER" to (profileResponse?.identityVerification?.provider).toString(),
                    "HAS_CARD" to (profileResponse?.cardActive).toString(),
                    "FACE_MASK" to hasFaceMask.toString(),
                    "BANK_ACCOUNT" to (profileResponse?.hasBankAccount).toString(),
                    "CHECKLIST_RESTRICTION" to
                            (profileResponse?.activationConstraints?.let { activationConstraints ->
                                !activationConstraints.canBeActivated && activationConstraints.hasPendingRequirements
                            }).toString()
                )
                // This runs after the base map is built, so any key the error also carries, such
                // as SUCCESS, is overwritten by the error's value.
                errorEvent?.properties?.let { params.putAll(it) }
                return params
            }
        }
    }

    data class RequestCall(
            private val order: Order,
            private val orderBundle: OrderBundle,
            private val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
            eventName = "REQUEST_CALL",
            properties = RequestCallParams(order, orderBundle, errorEvent)
    ) {

        private companion object {
            private fun RequestCallParams(
                order: Order,
                orderBundle: OrderBundle,
                errorEvent: ErrorEvent?,
            ): Map<String, String> {
                val params = mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                    "order_id" to order.id,
                    "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                    "ORDERS_IDS" to describeOrders(orderBundle.orders) { it.id },
                    "ITEMS_NUMBER" to describeOrders(orderBundle.orders) { it.productCount.toString() },
                    "ORDER_COLOR" to describeOrders(orderBundle.orders) { it.orderColor },
                    "VERTICAL_GROUP" to describeOrders(orderBundle.orders) { it.storeGroup },
                    "VERTICAL_SUB_GROUP" to describeOrders(orderBundle.orders) { it.verticalSubGroup },
                    "STORE_TYPE" to describeOrders(orderBundle.orders) { it.storeType },
                    "STORE_ID" to describeOrders(orderBundle.orders) { it.currentStoreId },
                    "STORE_NAME" to describeOrders(orderBundle.orders) { it.storeName },
                    "EARNING" to orderBundle.totalEarnings.toString()
                )

                // This runs after the base map is built, so any key the error also carries
                // replaces the value computed above.
                errorEvent?.properties?.let { params.putAll(it) }
                return params
            }
        }
    }

    /**
     * The event name comes from the caller, so this one type can log under several names, always
     * with no properties.
     */
    data class ActionSwitchAutoTake(private val event: String) : CourierAnalyticsEvent(
        eventName = event,
        properties = mutableMapOf()
    )

    /**
     * This is a plain class, not a data class, so two instances are never equal to each other.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        properties = emptyMap()
    )

    /**
     * CREATED_AT is taken when the event is constructed, not when it is sent. Data-class equality
     * only compares activeUntil, so two events with the same activeUntil are equal even if their
     * CREATED_AT values differ.
     */
    data class BlockedByRelease(private val activeUntil: Date) : CourierAnalyticsEvent(
        eventName = "BLOCKED_BY_RELEASE",
        properties = mapOf(
            "ACTIVE_UNTIL" to formatDate(activeUntil, "yyyy-MM-dd HH:mm:ss"),
            "CREATED_AT" to formatDate(Date(), "yyyy-MM-dd HH:mm:ss"),
        )
    )

    data class ValvavanIDLaunching(private val userFlow: String) : CourierAnalyticsEvent(
            eventName = "VALVAVAN_ID_LAUNCHING",
            properties = mapOf("USER_FLOW" to userFlow),
            suppliers = getDefaultSuppliers()
    )

    data class ValvavanIDInitialization(private val attributes: Map<String, String>) : CourierAnalyticsEvent(
            eventName = "VALVAVAN_ID_INITIALIZATION",
            properties = attributes,
            suppliers = getDefaultSuppliers()
    )

    data class ValvavanIDResponse(
        private val process: String,
        private val message: String? = null,
        private val result: String?,
        private val clientHaveToNotify: Boolean = false,
        private val identityVerificationModel: IdentityVerificationModel? = null
    ) : CourierAnalyticsEvent(
        eventName = "VALVAVAN_ID_RESPONSE",
        properties = responseParams(
            process,
            message,
            result,
            clientHaveToNotify,
            identityVerificationModel
        ),
        suppliers = getDefaultSuppliers()
    ) {

        private companion object {
            /**
             * Every null input becomes an empty string, so each key is always present and the map
             * never holds nulls.
             */
            private fun responseParams(
                process: String,
                message: String?,
                result: String?,
                clientHaveToNotify: Boolean,
                identityVerificationModel: IdentityVerificationModel?
            ) = mapOf(
                "PROCESS" to process,
                "MESSAGE" to (message ?: ""),
                "RESULT" to (result ?: ""),
                "CLIENT_HAVE_TO_NOTIFY" to clientHaveToNotify.toString(),
                "IDENTITY_FLOW" to (identityVerificationModel?.verificationFlow ?: ""),
                "TRANSACTION_CODE" to (identityVerificationModel?.transactionCode ?: ""),
                "CALLBACK" to (identityVerificationModel?.callback ?: ""),
                "REQUIREMENT_ID" to intOrZero(identityVerificationModel?.requirementId).toString(),
                "WORKFLOW" to (identityVerificationModel?.workflow ?: ""),
                "TYPE" to (identityVerificationModel?.type ?: "")
            )
        }
    }

    /**
     * Keys are matched exactly as written, so "transaction_code" here is a different key from the
     * "TRANSACTION_CODE" in ValvavanIDResponse.
     */
    data class DocumentRegistrationResult(
            private val comesFromValvavanId: Boolean,
            private val result: String?,
            private val scanReference: String
    ) : CourierAnalyticsEvent(
            eventName = "DOCUMENT_REGISTRATION_RESULT",
            properties = mapOf(
                    "COMES_FROM_VALVAVAN_ID" to comesFromValvavanId.toString(),
                    "RESULT" to (result ?: ""),
                    "transaction_code" to scanReference
            ),
            suppliers = getDefaultSuppliers()
    )

    data class UserActivationResult(
            private val comesFromValvavanId: Boolean,
            private val result: String?,
            private val userFlow: String?,
    ) : CourierAnalyticsEvent(
            eventName = "USER_ACTIVATION_RESULT",
            properties = mapOf(
                    "COMES_FROM_VALVAVAN_ID" to comesFromValvavanId.toString(),
                    "RESULT" to (result ?: ""),
                    "USER_FLOW" to (userFlow ?: "")
            ),
            suppliers = getDefaultSuppliers()
    )
}
