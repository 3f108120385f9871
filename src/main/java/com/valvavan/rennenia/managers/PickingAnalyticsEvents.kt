/*
 * Defines a closed set of picking analytics events, each subclass turning its constructor
 * arguments into one event name and a flat map of string properties. A caller builds a subclass
 * from plain ids or from one or more ProductModel values, and the subclass hands the name, the
 * finished map and an optional supplier list up to the sealed base class. Consumers then read only
 * those three base fields. Shared helpers in the companion object compute order completion,
 * product status and user preference type while the maps are being built. The nested enums supply
 * event names and some property values through their entry names.
 */
package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.rennenia.fraud.models.FraudType
import java.util.Date
import unnamed.SaleTypeRules
import unnamed.doubleOrZero
import unnamed.intOrZero

/**
 * eventName is the name sent with the event. For subclasses that take a PickingEvent, it is that
 * entry's name, so renaming an entry changes what analytics receives. properties is built once,
 * while the subclass constructor runs, and is never recomputed, so a later change to a
 * ProductModel does not alter it. suppliers defaults to an empty list, and SelectNotFoundProduct
 * is the only subclass here that passes one.
 */
sealed class PickingAnalyticsEvents(
        val eventName: String,
        val properties: Map<String, String>,
        val suppliers: List<Supplier> = emptyList()
) {

    /**
     * The entry name is sent verbatim as ACTION_TAKEN by SelectWarningAlert, so renaming an entry
     * changes the value that is reported.
     */
    enum class WarningAlertActionTaken { CONFIRM, CANCEL }

    /**
     * Summarises the whole order when a tab is viewed. The event name comes from pickingEvent,
     * while SOURCE carries the name of sourceEvent. Each TOTAL_* and PRODUCTS_* value is a
     * separate count over the same list. PRODUCTS_SUBSTITUTED skips products whose isDeleted is
     * true. ORDER_COMPLETION comes from computeCompletion and is formatted with "%.2f" in the
     * default locale, so one of four products gives 0.25, or 0,25 under a comma-decimal locale.
     * Nothing is filtered, so empty ids are still sent.
     */
    data class ViewTab(
            val pickingEvent: PickingEvent,
            val orderId: String,
            val bundleId: String,
            val storeType: String,
            val vertical: String,
            val totalPrice: Double,
            val products: List<ProductModel>,
            val sourceEvent: PickingEvent
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mapOf(
                    "ORDER_ID" to orderId,
                    "BUNDLE_ID" to bundleId,
                    "STORE_TYPE" to storeType,
                    "VERTICAL" to vertical,
                    "TOTAL_ORDER_PRICE" to totalPrice.toString(),
                    "TOTAL_PRODUCTS" to products.size.intOrZero().toString(),
                    "TOTAL_PRODUCTS_TO_DO" to products.count { it.isPickingToDo() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_IN_REVIEW" to products.count { it.isPickingInReview() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_DONE" to products.count { it.isPickingDone() }.intOrZero().toString(),
                    "ORDER_COMPLETION" to "%.2f".format(computeCompletion(products)),
                    "PRODUCTS_REMOVED" to products.count { it.isRemoved() }.intOrZero().toString(),
                    "PRODUCTS_SUBSTITUTED" to products.count { it.hasSubstitutionState() && it.isDeleted.not() }.intOrZero().toString(),
                    "SOURCE" to sourceEvent.name,
            )
    )

    /**
     * ORDER_COMPLETION is computed inline as the to-do count divided by the list size and written
     * with Double.toString, without rounding. A quotient of one third therefore prints as
     * 0.3333333333333333 rather than 0.33. PRODUCTS_ADDED counts products that are both done and
     * found. PRODUCTS_SUBSTITUTED counts every product with a substitution state, including
     * deleted ones, which differs from ViewTab. TIMER_STATE is started when isInitializer is true
     * and finished otherwise.
     */
    data class SelectLastReviewConfirmProduct(
            val productsList: List<ProductModel>,
            val isInitializer: Boolean,
            val isRefund: Boolean,
            val isSubstitution: Boolean,
            val isConfirmModification: Boolean,
            val productId: String,
            val orderId: String
    ) : PickingAnalyticsEvents(
            "SELECT_LAST_REVIEW_CONFIRM_PRODUCT",
            mapOf(
                    "TOTAL_PRODUCTS_TO_DO" to productsList.count { it.isPickingToDo() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_IN_REVIEW" to productsList.count { it.isPickingInReview() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_DONE" to productsList.count { it.isPickingDone() }.intOrZero().toString(),
                    "ORDER_COMPLETION" to (productsList.count { it.isPickingToDo() }.intOrZero().toDouble() / productsList.size.intOrZero()).toString(),
                    "PRODUCTS_ADDED" to productsList.count { it.isPickingDone() && it.isFound() }.intOrZero().toString(),
                    "PRODUCTS_REMOVED" to productsList.count { it.isRemoved() }.intOrZero().toString(),
                    "PRODUCTS_SUBSTITUTED" to productsList.count { it.hasSubstitutionState() }.intOrZero().toString(),
                    "TIMER_STATE" to if (isInitializer) "started" else "finished",
                    "PRODUCT_ACTION" to if (isRefund) "confirm_refund" else {
                        // This branch is reached only when isRefund is false. With both isRefund
                        // and isSubstitution true, the action is confirm_refund. With both false,
                        // it falls through to confirm_modification.
                        if (isSubstitution) "confirm_substitution"
                        else "confirm_modification"
                    },
                    "ORDER_ID" to orderId,
                    "PRODUCT_ID" to productId
            )
    )

    /**
     * PRODUCT_PRICE depends on the product's unitType. For a weight sale type it reports the
     * weighable total price passed in, run through doubleOrZero; otherwise it reports the unit
     * price. WEIGHABLE_TOTAL_PRICE_REPORTED holds the raw value, or an empty string when that
     * value is null. This map is not filtered, so that key and an empty default source are still
     * sent. PROMOTION_TYPE is COMBO for sub-products and PRODUCT otherwise.
     */
    data class SelectConfirmQuantity(
            val product: ProductModel,
            val reportedQuantity: Double,
            val quantityUnit: String,
            val weighableTotalPriceReported: Double? = null,
            val source: String = ""
    ) : PickingAnalyticsEvents(
            "SELECT_CONFIRM_QUANTITY",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to if (product.isSubProduct) "COMBO" else "PRODUCT",
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "QUANTITY_REPORTED" to reportedQuantity.toString(),
                    "QUANTITY_UNIT" to quantityUnit,
                    "PRODUCT_PRICE" to if (SaleTypeRules.isWeightSaleType(product.unitType)) weighableTotalPriceReported.doubleOrZero().toString() else product.unitPriceValue.toString(),
                    "WEIGHABLE_TOTAL_PRICE_REPORTED" to (weighableTotalPriceReported?.toString().orEmpty()),
                    "SOURCE" to source,
                    "PRODUCT_STATUS" to getProductStatus(product)
            )
    )

    /**
     * Carries the same identity fields as SelectConfirmQuantity but only the unit price, with no
     * quantity or status. Nothing is filtered, so an empty EAN or PLU is sent as an empty string.
     */
    data class SelectConfirmPrice(val product: ProductModel) : PickingAnalyticsEvents(
            "SELECT_CONFIRM_PRICE",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to if (product.isSubProduct) "COMBO" else "PRODUCT",
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "PRODUCT_PRICE" to product.unitPriceValue.toString()
            )
    )

    /**
     * Any of the three values that is an empty string is dropped by filterValues. For example, a
     * call with an empty productName sends only ORDER_ID and PRODUCT_ID.
     */
    data class MedicalPrescriptionEvent(
            val pickingEvent: PickingEvent,
            val orderId: String,
            val productId: String,
            val productName: String
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mapOf(
                    "ORDER_ID" to orderId,
                    "PRODUCT_ID" to productId,
                    "PRODUCT_NAME" to productName
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * Optional arguments left null become empty strings through orEmpty and are then removed by
     * filterValues. A call with only pickingEvent and orderId therefore produces a map holding
     * ORDER_ID alone. Which cashier step is reported depends only on the pickingEvent passed in.
     */
    data class WeighablesCashierEvent(
            val pickingEvent: PickingEvent,
            val orderId: String,
            val productId: String? = null,
            val productName: String? = null,
            val reportedPriceAtCashier: String? = null,
            val weightablesAtCashierAction: String? = null,
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mapOf(
                    "ORDER_ID" to orderId,
                    "PRODUCT_ID" to productId.orEmpty(),
                    "PRODUCT_NAME" to productName.orEmpty(),
                    "REPORTED_PRICE_AT_CASHIER" to reportedPriceAtCashier.orEmpty(),
                    "WEIGHTABLES_AT_CASHIER_ACTION" to weightablesAtCashierAction.orEmpty(),
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * PRODUCT_ID here is the orderProductId, not the productId used by most other events.
     * QUANTITY_UNIT is UNIT for unit sale types and the lowercased unitType otherwise.
     * PREFERRED_PRODUCT_ID uses a safe call followed by toString, so with no preferred product its
     * value is the text null; that text is non-empty and survives the filter. A null formatUnits
     * or priceDifferenceState becomes empty and is dropped. Keys are case-sensitive, so order_id
     * and ORDER_ID arrive as different properties.
     */
    data class ViewProductDetailEvent(
            val pickingEvent: PickingEvent,
            val productModel: ProductModel,
            val source: String
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mutableMapOf(
                    "order_id" to productModel.orderId,
                    "PRODUCT_STATUS" to getProductStatus(productModel),
                    "PRODUCT_ID" to productModel.orderProductId,
                    "PRODUCT_NAME" to productModel.name,
                    "PRODUCT_VOLUME" to productModel.formatUnits.orEmpty(),
                    "SALE_TYPE" to productModel.saleType,
                    "PROMOTION_TYPE" to if (productModel.isSubProduct) "COMBO" else "PRODUCT",
                    "QUANTITY" to productModel.quantity.toString(),
                    "QUANTITY_UNIT" to if (SaleTypeRules.isUnitSaleType(productModel.saleType)) "UNIT" else productModel.unitType.lowercase(),
                    "PRODUCT_PRICE" to productModel.unitPriceValue.toString(),
                    "TOTAL_PRICE" to productModel.totalPriceValue.toString(),
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString(),
                    "SOURCE" to source,
                    "PICKING_STATE" to productModel.pickingState,
                    "PRICE_DIFF_STATE" to productModel.priceDifferenceState.orEmpty()
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * Sends only the keys tied to the preferred product. USER_PREFERENCE_TYPE comes from
     * getUserPreferenceType and is the text null for a missing or unmapped preference, and the
     * filter keeps it.
     */
    data class ViewUserPreferenceNudge(
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_USER_PREFERENCE_NUDGE",
            mutableMapOf(
                    "order_id" to productModel.orderId,
                    "PRODUCT_ID" to productModel.orderProductId,
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString(),
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel)
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * PRODUCT_CORRIDOR is the product's category. When the category is empty it is dropped by the
     * filter, along with any other empty value.
     */
    data class SelectProductDetailEvent(
            val pickingEvent: PickingEvent,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mutableMapOf(
                    "PRODUCT_ID" to productModel.orderProductId,
                    "order_id" to productModel.orderId,
                    "PRODUCT_NAME" to productModel.name,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString(),
                    "PRODUCT_CORRIDOR" to productModel.category
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * The source string is sent as given, even when empty, because this map is not filtered.
     */
    data class SelectChatUserEvent(
            val source: String
    ) : PickingAnalyticsEvents(
            "SELECT_CHAT_USER",
            mapOf(
                    "SOURCE" to source
            )
    )

    /**
     * USER_PREFERENCE_TYPE is taken from the product's own userPreferenceAction and uppercased,
     * not from getUserPreferenceType. An action of user_chooses is therefore sent as USER_CHOOSES
     * here, while getUserPreferenceType would give PREFERRED_PRODUCT for the same string. A null
     * action becomes an empty string and is still sent. order_id comes from the orderId argument,
     * not from the product.
     */
    data class ViewUserPreferencesAlertEvent(
            val orderId: String,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_USER_PREFERENCE_ALERT",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString()
            )
    )

    /**
     * Has the same four keys, from the same sources, as ViewUserPreferencesAlertEvent. Only the
     * event name tells the two apart.
     */
    data class SelectUserPreferenceAlertEvent(
            val orderId: String,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "SELECT_USER_PREFERENCE_ALERT",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString()
            )
    )

    /**
     * The event name comes from the event argument, so this one class can report several actions,
     * each with the same order, store and product ids. storeId and productId are written with
     * toString.
     */
    data class RecentlyFoundProductEventModel(
            val orderId: String,
            val productModel: ProductModel,
            val event: PickingEvent
    ) : PickingAnalyticsEvents(
            event.name,
            mapOf(
                    "order_id" to orderId,
                    "STORE_ID" to productModel.storeId.toString(),
                    "PRODUCT_ID" to productModel.productId.toString()
            )
    )

    /**
     * Uses the same key set as the other user preference alert events, under its own fixed name.
     */
    data class SelectContinueChatUserAlertEvent(
            val orderId: String,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "SELECT_CONTINUE_CHAT_USER_ALERT",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString()
            )
    )

    /**
     * Uses the same four keys as ViewUserPreferencesAlertEvent. PREFERRED_PRODUCT_ID reads as the
     * text null when there is no preferred product.
     */
    data class ViewUserPreference(
            val orderId: String,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_USER_PREFERENCE",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString()
            )
    )

    /**
     * Extends the user preference key set with ACTION_SELECTED, sent exactly as the caller passes
     * it and not filtered.
     */
    data class SelectUserPreferenceAction(
            val orderId: String,
            val productModel: ProductModel,
            val actionSelected: String
    ) : PickingAnalyticsEvents(
            "SELECT_USER_PREFERENCE_ACTION",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString(),
                    "ACTION_SELECTED" to actionSelected
            )
    )

    /**
     * Uses the same four user preference keys again, none of them filtered, so an empty action
     * arrives as an empty USER_PREFERENCE_TYPE.
     */
    data class ViewUserPreferenceFrictionReasons(
            val orderId: String,
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_USER_PREFERENCE_FRICTION_REASONS",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString()
            )
    )

    /**
     * REASON_TO_NOT_COMPLY carries the reason text verbatim. The fixed name
     * SELECT_USER_PREF_FRICTION_REASON matches the PickingEvent entry of the same spelling.
     */
    data class SelectUserPreferenceFrictionReason(
            val orderId: String,
            val productModel: ProductModel,
            val reasonDescription: String
    ) : PickingAnalyticsEvents(
            "SELECT_USER_PREF_FRICTION_REASON",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "USER_PREFERENCE_TYPE" to productModel.userPreferenceAction.orEmpty().uppercase(),
                    "PREFERRED_PRODUCT_ID" to productModel.preferredProduct?.productId.toString(),
                    "REASON_TO_NOT_COMPLY" to reasonDescription
            )
    )

    /**
     * Both values are enum entry names and so are never empty, which means the filter leaves this
     * map unchanged.
     */
    data class SelectViewTutorial(
            val tutorialName: TutorialNames,
            val tutorialSource: TutorialSource
    ) : PickingAnalyticsEvents(
            "SELECT_VIEW_TUTORIAL",
            mapOf(
                    "TUTORIAL_NAME" to tutorialName.name,
                    "SOURCE" to tutorialSource.name
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * Sends only the tutorial's entry name, so renaming a TutorialNames entry changes the reported
     * value.
     */
    data class ViewTutorial(
            val tutorialName: TutorialNames
    ) : PickingAnalyticsEvents(
            "VIEW_TUTORIAL",
            mapOf(
                    "TUTORIAL_NAME" to tutorialName.name
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * ALERT_COPY is the title string as given, so any change to the title text changes the
     * reported value. ACTION_TAKEN is either CONFIRM or CANCEL.
     */
    data class SelectWarningAlert(
            val title: String,
            val warningAlertActionTaken: WarningAlertActionTaken
    ) : PickingAnalyticsEvents(
            "SELECT_WARNING_ALERT",
            mapOf(
                    "ALERT_COPY" to title,
                    "ACTION_TAKEN" to warningAlertActionTaken.name
            )
    )

    /**
     * ORDER_ID is the list's toString, so orders a and b are sent as the single string [a, b], and
     * an empty list as []. SOURCE is GROCERY_LIST when the flag is true and PRODUCT_DETAIL
     * otherwise.
     */
    data class SelectChatSupport(
            val orderIds: List<String>,
            val sourceIsGroceryList: Boolean
    ) : PickingAnalyticsEvents(
            "SELECT_CHAT_SUPPORT",
            mapOf(
                    "ORDER_ID" to orderIds.toString(),
                    "SOURCE" to if (sourceIsGroceryList) "GROCERY_LIST" else "PRODUCT_DETAIL",
            )
    )

    /**
     * This is the only event that passes a supplier list to the base class, and it forwards
     * limitSuppliers as suppliers. The map reports productId under PRODUCT_ID and orderProductId
     * under order_product_id, and empty values are filtered out.
     */
    data class SelectNotFoundProduct(
            val productModel: ProductModel,
            val source: String,
            val limitSuppliers: List<Supplier> = emptyList()
    ) : PickingAnalyticsEvents(
            "SELECT_PRODUCT_NOT_FOUND",
            mutableMapOf(
                    "order_id" to productModel.orderId,
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "PRODUCT_VOLUME" to productModel.formatUnits.orEmpty(),
                    "SALE_TYPE" to productModel.saleType,
                    "PROMOTION_TYPE" to if (productModel.isSubProduct) "COMBO" else "PRODUCT",
                    "QUANTITY" to productModel.quantity.toString(),
                    "QUANTITY_UNIT" to if (SaleTypeRules.isUnitSaleType(productModel.saleType)) "UNIT" else productModel.unitType.lowercase(),
                    "PRODUCT_PRICE" to productModel.unitPriceValue.toString(),
                    "TOTAL_PRICE" to productModel.totalPriceValue.toString(),
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
                    "SOURCE" to source,
                    "order_product_id" to productModel.orderProductId
            ).filterValues { it.isNotEmpty() },
            limitSuppliers

    )

    /**
     * The map is filtered, so an empty orderId leaves an empty property map.
     */
    data class SelectAddProduct(val orderId: String) : PickingAnalyticsEvents("SELECT_ADD_PRODUCT", mutableMapOf("order_id" to orderId).filterValues { it.isNotEmpty() })
    /**
     * Unlike SelectAddProduct, this map is not filtered, so an empty orderId is still sent. The
     * same applies to the next event.
     */
    data class ViewReplacementTraining(val orderId: String) : PickingAnalyticsEvents("VIEW_REPLACEMENT_TRAINING", mutableMapOf("order_id" to orderId))
    data class SelectReplacementTrainingFinish(val orderId: String) : PickingAnalyticsEvents("SELECT_REPLACEMENT_TRAINING_FINISH", mutableMapOf("order_id" to orderId))
    /**
     * clientId is a Long turned into its decimal string, so it is never empty. This event and the
     * next share the same keys and differ only in name.
     */
    data class ViewPendingMessagesAlert(val orderId: String, val clientId: Long) : PickingAnalyticsEvents("VIEW_PENDING_MESSAGES_ALERT", mutableMapOf("order_id" to orderId, "CLIENT_ID" to clientId.toString()))
    data class SelectReadPendingMessagesAlert(val orderId: String, val clientId: Long) : PickingAnalyticsEvents("SELECT_READ_PENDING_MESSAGES_ALERT", mutableMapOf("order_id" to orderId, "CLIENT_ID" to clientId.toString()))

    /**
     * productId is a Long, so its string is never empty. Only an empty orderId can be removed by
     * the filter.
     */
    data class SelectFindSubstitute(
            val productId: Long,
            val orderId: String,
    ) : PickingAnalyticsEvents(
            "SELECT_FIND_SUBSTITUTE",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId.toString(),
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * An empty orderId is filtered out, leaving an empty property map.
     */
    data class SelectOrderToAddProduct(
            val orderId: String,
    ) : PickingAnalyticsEvents(
            "SELECT_ORDER_TO_ADD_PRODUCT",
            mutableMapOf(
                    "order_id" to orderId
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * There is no filtering, so a product with an empty description still sends
     * PRODUCT_DESCRIPTION as an empty string.
     */
    data class ViewProductDescription(
            val productModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_PRODUCT_DESCRIPTION",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "PRODUCT_DESCRIPTION" to productModel.description
            )
    )

    /**
     * SOURCE carries the origin argument. PICKING_STATE is the product's picking state as read
     * when the event is built.
     */
    data class ViewPriceConfirmation(
            val product: ProductModel,
            val origin: String
    ) : PickingAnalyticsEvents(
            "VIEW_PRICE_CONFIRMATION",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_PRICE" to product.unitPriceValue.toString(),
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to if (product.isSubProduct) "COMBO" else "PRODUCT",
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "PICKING_STATE" to product.pickingState,
                    "SOURCE" to origin
            )
    )

    /**
     * PROMOTION_TYPE is COMBO for sub-products and otherwise the text null, because a nullable
     * if-expression is converted with toString. Events such as SelectConfirmPrice send PRODUCT
     * instead. QUANTITY_UNIT uses units, not the unitType used by ViewProductDetailEvent. Nothing
     * is filtered.
     */
    data class ProductFoundEvent(
            val pickingEvent: PickingEvent,
            val product: ProductModel
    ) : PickingAnalyticsEvents(
            pickingEvent.name,
            mapOf(
                    "ORDER_ID" to product.orderId,
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
                    "QUANTITY" to product.quantity.toString(),
                    "QUANTITY_UNIT" to product.units.orEmpty(),
                    "PRODUCT_PRICE" to product.unitPriceValue.toString(),
                    "TOTAL_PRICE" to product.totalPriceValue.toString(),
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
                    "PREFERRED_PRODUCT_ID" to product.preferredProduct?.productId.toString()
            )
    )

    /**
     * The FAQ events share order_id, PRODUCT_ID, STORE_TYPE and VERTICAL, all passed as plain
     * strings. The page and helpfulness events that follow add FAQ and IS_HELPFUL to these.
     */
    data class SelectFrequentQuestion(val orderId: String, val productId: String, val storeType: String, val vertical: String) : PickingAnalyticsEvents(
            "SELECT_FAQ",
            mutableMapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "STORE_TYPE" to storeType,
                    "VERTICAL" to vertical,
            )
    )

    /**
     * FAQ carries the faq argument unchanged. No value is filtered.
     */
    data class ViewFrequentQuestionPage(val orderId: String, val productId: String, val storeType: String, val vertical: String, val faq: String) : PickingAnalyticsEvents(
            "VIEW_FAQ",
            mutableMapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "STORE_TYPE" to storeType,
                    "VERTICAL" to vertical,
                    "FAQ" to faq,
            )
    )

    /**
     * isHelpful is a String rather than a Boolean, so the caller decides its exact text.
     */
    data class SelectIsHelpful(val orderId: String, val productId: String, val storeType: String, val vertical: String, val isHelpful: String, val faq: String) : PickingAnalyticsEvents(
            "SELECT_IS_HEPFUL",
            mutableMapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "STORE_TYPE" to storeType,
                    "VERTICAL" to vertical,
                    "IS_HELPFUL" to isHelpful,
                    "FAQ" to faq,
            )
    )

    /**
     * Takes the preference type as an already-built string, so no mapping through
     * getUserPreferenceType happens here.
     */
    data class ViewUserPreferenceCcp(val orderId: String, val productId: String, val userPreferenceType: String) : PickingAnalyticsEvents(
            "VIEW_USER_PREFERENCE_CCP",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "USER_PREFERENCE_TYPE" to userPreferenceType
            )
    )

    /**
     * Has the same three keys as ViewUserPreferenceCcp, under its own name.
     */
    data class SelectContactSupport(val orderId: String, val productId: String, val userPreferenceType: String) : PickingAnalyticsEvents(
            "SELECT_CONTACT_SUPPORT",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "USER_PREFERENCE_TYPE" to userPreferenceType
            )
    )

    /**
     * Has the same three keys as ViewUserPreferenceCcp and SelectContactSupport.
     */
    data class SelectContactClient(val orderId: String, val productId: String, val userPreferenceType: String) : PickingAnalyticsEvents(
            "SELECT_CONTACT_CLIENT",
            mapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "USER_PREFERENCE_TYPE" to userPreferenceType
            )
    )

    /**
     * Combines one product's fields with counts over the whole order list. ORDER_COMPLETION uses
     * computeCompletion with two decimals, as ViewTab does. newPrice defaults to an empty string,
     * which the filter removes, so REPORTED_REAL_PRICE appears only when a price is given. Values
     * that equal the text null, such as PROMOTION_TYPE for non-combo products, are kept.
     */
    data class ProductChecked(
            val product: ProductModel,
            val products: List<ProductModel>,
            val origin: String,
            val newPrice: String = ""
    ) : PickingAnalyticsEvents(
            "PRODUCT_CHECKED",
            mapOf(
                    "ORDER_ID" to product.orderId,
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
                    "QUANTITY" to product.quantity.toString(),
                    "QUANTITY_UNIT" to product.units.orEmpty(),
                    "PRODUCT_PRICE" to product.unitPriceValue.toString(),
                    "TOTAL_PRICE" to product.totalPriceValue.toString(),
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
                    "PREFERRED_PRODUCT_ID" to product.preferredProduct?.productId.toString(),
                    "TOTAL_PRODUCTS_TO_DO" to products.count { it.isPickingToDo() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_IN_REVIEW" to products.count { it.isPickingInReview() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_DONE" to products.count { it.isPickingDone() }.intOrZero().toString(),
                    "ORDER_COMPLETION" to "%.2f".format(computeCompletion(products)),
                    "PRODUCTS_ADDED" to products.count { it.isPickingDone() && it.isFound() }.intOrZero().toString(),
                    "PRODUCTS_REMOVED" to products.count { it.isRemoved() }.intOrZero().toString(),
                    "PRODUCTS_SUBSTITUTED" to products.count { it.hasSubstitutionState() && it.isDeleted.not() }.intOrZero().toString(),
                    "PICKING_STATE" to product.pickingState,
                    "SOURCE" to origin,
                    "REPORTED_REAL_PRICE" to newPrice
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * Uses the same product fields and order counters as ProductChecked, without the order id,
     * picking state and reported price. The source goes under the key kEY_SOURCE, which is a
     * different key from SOURCE.
     */
    data class SelectProductRefund(
            val product: ProductModel,
            val products: List<ProductModel>,
            val source: String
    ) : PickingAnalyticsEvents(
            "SELECT_REFUND",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
                    "QUANTITY" to product.quantity.toString(),
                    "QUANTITY_UNIT" to product.units.orEmpty(),
                    "PRODUCT_PRICE" to product.unitPriceValue.toString(),
                    "TOTAL_PRICE" to product.totalPriceValue.toString(),
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
                    "TOTAL_PRODUCTS_TO_DO" to products.count { it.isPickingToDo() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_IN_REVIEW" to products.count { it.isPickingInReview() }.intOrZero().toString(),
                    "TOTAL_PRODUCTS_DONE" to products.count { it.isPickingDone() }.intOrZero().toString(),
                    "ORDER_COMPLETION" to "%.2f".format(computeCompletion(products)),
                    "PRODUCTS_ADDED" to products.count { it.isPickingDone() && it.isFound() }.intOrZero().toString(),
                    "PRODUCTS_REMOVED" to products.count { it.isRemoved() }.intOrZero().toString(),
                    "PRODUCTS_SUBSTITUTED" to products.count { it.hasSubstitutionState() && it.isDeleted.not() }.intOrZero().toString(),
                    "kEY_SOURCE" to source
            ).filterValues { it.isNotEmpty() }
    )

    /**
     * PRODUCT_PRICE here is the total price, not the unit price used by SelectConfirmPrice.
     */
    data class SelectReportPriceDiff(val product: ProductModel) : PickingAnalyticsEvents(
            "SELECT_REPORT_PRICE_DIFF",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to if (product.isSubProduct) "COMBO" else "PRODUCT",
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "PRODUCT_PRICE" to product.totalPriceValue.toString()
            )
    )

    /**
     * Has the fields of SelectReportPriceDiff plus REPORTED_REAL_PRICE, the newPrice string sent
     * unparsed.
     */
    data class ConfirmPriceDifference(
            val product: ProductModel,
            val newPrice: String
    ) : PickingAnalyticsEvents(
            "CONFIRM_PRICE_DIFF",
            mapOf(
                    "PRODUCT_ID" to product.productId.toString(),
                    "PRODUCT_NAME" to product.name,
                    "SALE_TYPE" to product.saleType,
                    "PROMOTION_TYPE" to if (product.isSubProduct) "COMBO" else "PRODUCT",
                    "EAN" to product.eanCode,
                    "EAN" to product.eanCode,
                    "PLU" to product.plu,
                    "PRODUCT_PRICE" to product.totalPriceValue.toString(),
                    "REPORTED_REAL_PRICE" to newPrice
            )
    )

    /**
     * Carries only order_id, without filtering. The next event has the same shape.
     */
    data class SelectSelectSubstitute(val orderId: String) : PickingAnalyticsEvents("SELECT_SELECT_SUBSTITUTE", mapOf("order_id" to orderId))
    data class SelectOfferPossibleSubstitute(val orderId: String) : PickingAnalyticsEvents("SELECT_OFFER_POSSIBLE_SUBSTITUTE", mapOf("order_id" to orderId))
    /**
     * numberOfActiveBags is a String, so it is sent exactly as the caller formats it. The same two
     * keys recur in the pickup and bag request events below.
     */
    data class ViewBags(val storeKeeperId: String, val numberOfActiveBags: String) : PickingAnalyticsEvents("VIEW_BAGS", mapOf("STOREKEEPER_ID" to storeKeeperId, "NUMBER_OF_ACTIVE_BAGS" to numberOfActiveBags))
    /**
     * OFFERED_PRODUCTS is one pre-built string. Only the name of the stock-out product is read
     * from its model.
     */
    data class ViewOfferSubstituteList(val orderId: String, val productStockOut: ProductModel, val dataProductSubstitute: String)
        : PickingAnalyticsEvents("VIEW_OFFER_SUBSTITUTE_LIST", mapOf("ORDER_ID" to orderId, "OFFERED_PRODUCTS" to dataProductSubstitute, "NAME_OF_STOCK_OUT_PRODUCT" to productStockOut.name))

    data class ScannerSuccess(
            val productModel: ProductModel,
            val source: String
    ) : PickingAnalyticsEvents(
            "SCANNER_SUCCESS",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "SALE_TYPE" to productModel.saleType,
                    "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "SOURCE" to source,
            )
    )

    /**
     * The three substitute-flow events share ORDER_ID, HIGH_CONFIDENCE_SUBSTITUTE and
     * PRODUCT_STOCK_OUT, all taken from caller-supplied strings.
     */
    data class SelectScanSubstitute(
            val orderId: String,
            val highConfidenceSubstitute: String,
            val productStockOut: String
    ) : PickingAnalyticsEvents("SELECT_SCAN_SUBSTITUTE", mapOf("ORDER_ID" to orderId, "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute, "PRODUCT_STOCK_OUT" to productStockOut))

    data class SelectMoreOptions(
            val orderId: String,
            val highConfidenceSubstitute: String,
            val productStockOut: String
    ) : PickingAnalyticsEvents("SELECT_VIEW_MORE_OPTIONS", mapOf("ORDER_ID" to orderId, "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute, "PRODUCT_STOCK_OUT" to productStockOut))

    /**
     * Adds OFFERED_PRODUCT from productInfo to the shared substitute-flow keys.
     */
    data class ViewHighConfidenceReplacementScreen(
            val orderId: String,
            val highConfidenceSubstitute: String,
            val productStockOut: String,
            val productInfo: String
    ) : PickingAnalyticsEvents("VIEW_HIGH_CONFIDENCE_REPLACEMENT_SCREEN", mapOf("ORDER_ID" to orderId, "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute, "PRODUCT_STOCK_OUT" to productStockOut, "OFFERED_PRODUCT" to productInfo))

    /**
     * Carries only order_id, not filtered.
     */
    data class ViewOfferSubstituteScreen(val orderId: String) : PickingAnalyticsEvents("VIEW_OFFER_SUBSTITUTE_SCREEN", mapOf("order_id" to orderId))
    /**
     * SCANNER carries the scanner argument verbatim. Quantity and unit come from quantity and
     * units, and nothing is filtered.
     */
    data class ViewScanner(
            val productModel: ProductModel,
            val source: String,
            val scanner: String
    ) : PickingAnalyticsEvents(
            "VIEW_SCANNER",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "QUANTITY" to productModel.quantity.toString(),
                    "QUANTITY_UNIT" to productModel.units.orEmpty(),
                    "PRODUCT_PRICE" to productModel.unitPriceValue.toString(),
                    "SOURCE" to source,
                    "SCANNER" to scanner
            )
    )

    /**
     * Has the same shape as ScannerSuccess, so PROMOTION_TYPE is either COMBO or the text null.
     */
    data class ViewScannerNonScannable(
            val productModel: ProductModel,
            val source: String
    ) : PickingAnalyticsEvents(
            "VIEW_SCANNER_NON_SCANNABLE",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "SALE_TYPE" to productModel.saleType,
                    "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "SOURCE" to source
            )
    )

    /**
     * Reports the expected product and the scanned one side by side, with the scanned values under
     * keys prefixed SCANNED_.
     */
    data class ViewScannerNotMatch(
            val productModel: ProductModel,
            val scannedProductModel: ProductModel
    ) : PickingAnalyticsEvents(
            "VIEW_SCANNER_NOT_MATCHED",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "SCANNED_PRODUCT_ID" to scannedProductModel.productId.toString(),
                    "SCANNED_PRODUCT_NAME" to scannedProductModel.name,
                    "SCANNED_PRODUCT_EAN" to scannedProductModel.eanCode,
                    "SCANNED_PRODUCT_PLU" to scannedProductModel.plu
            )
    )
    /**
     * Uses the same keys as ScannerSuccess. Only the event name differs.
     */
    data class SelectScannerFindManually(
            val productModel: ProductModel,
            val source: String
    ) : PickingAnalyticsEvents(
            "SELECT_SCANNER_FIND_MANUALLY",
            mapOf(
                    "PRODUCT_ID" to productModel.productId.toString(),
                    "PRODUCT_NAME" to productModel.name,
                    "SALE_TYPE" to productModel.saleType,
                    "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
                    "EAN" to productModel.eanCode,
                    "PLU" to productModel.plu,
                    "SOURCE" to source,
            )
    )

    /**
     * Both strings are sent unfiltered. The base class holds the map as a read-only Map type.
     */
    data class SelectInformationTooltip(
            val informationType: String,
            val source: String
    ) : PickingAnalyticsEvents("SELECT_INFORMATION_TOOLTIP", mutableMapOf(
            "INFORMATION_TYPE" to informationType,
            "SOURCE" to source
    ))

    /**
     * Has the same STOREKEEPER_ID and NUMBER_OF_ACTIVE_BAGS pair as ViewBags.
     */
    data class SelectPickUpLocation(val storeKeeperId: String, val numberOfActiveBags: String) : PickingAnalyticsEvents(
            "SELECT_PICKUP_LOCATION",
            mapOf(
                    "STOREKEEPER_ID" to storeKeeperId,
                    "NUMBER_OF_ACTIVE_BAGS" to numberOfActiveBags
            )
    )

    /**
     * Has the same four keys as SelectFrequentQuestion, under its own name.
     */
    data class SelectReportBadQuality(val orderId: String, val productId: String, val storeType: String, val vertical: String) : PickingAnalyticsEvents(
            "SELECT_REPORT_BAD_QUALITY",
            mutableMapOf(
                    "order_id" to orderId,
                    "PRODUCT_ID" to productId,
                    "STORE_TYPE" to storeType,
                    "VERTICAL" to vertical,
            )
    )

    /**
     * Uses the same bag keys as ViewBags. Only the event name differs.
     */
    data class SelectRequestMoreBags(val storeKeeperId: String, val numberOfActiveBags: String) : PickingAnalyticsEvents(
            "SELECT_REQUEST_MORE_BAGS",
            mapOf(
                    "STOREKEEPER_ID" to storeKeeperId,
                    "NUMBER_OF_ACTIVE_BAGS" to numberOfActiveBags
            )
    )

    /**
     * Uses the same bag keys as ViewBags and SelectRequestMoreBags.
     */
    data class SelectSendRequest(val storeKeeperId: String, val numberOfActiveBags: String) : PickingAnalyticsEvents(
            "SELECT_SEND_REQUEST",
            mapOf(
                    "STOREKEEPER_ID" to storeKeeperId,
                    "NUMBER_OF_ACTIVE_BAGS" to numberOfActiveBags
            )
    )

    /**
     * Uses the same bag keys again, under the reservation date name.
     */
    data class SelectReservationDate(val storeKeeperId: String, val numberOfActiveBags: String) : PickingAnalyticsEvents(
            "SELECT_RESERVATION_DATE",
            mapOf(
                    "STOREKEEPER_ID" to storeKeeperId,
                    "NUMBER_OF_ACTIVE_BAGS" to numberOfActiveBags
            )
    )

    /**
     * SCANNED_PRODUCT_EAN is the eanScanned argument, not a product model's eanCode.
     */
    data class ScanSuccessRetryNoZero(
        val orderId: String,
        val productId: Long,
        val eanScanned: String
    ) : PickingAnalyticsEvents("SCAN_SUCCESS_RETRY_NO_ZERO", mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId.toString(),
            "SCANNED_PRODUCT_EAN" to eanScanned
    ))

    /**
     * date is written with Date.toString, which uses the default time zone. program_detected maps
     * each FraudType to its value and prints the list as [x, y], and apps_detected prints the app
     * list the same way. Keys mix lower case with ALTITUDE in upper case, and they are kept
     * exactly as written.
     */
    data class ViewFraudScreen(
            val date: Date,
            val fraudDetected: List<FraudType>,
            val altitude: Double,
            val apps: List<String>
    ) : PickingAnalyticsEvents("VIEW_FRAUDULENT_APPS_SCREEN", mapOf(
            "date" to date.toString(),
            "program_detected" to fraudDetected.map { it.value }.toString(),
            "apps_detected" to apps.toString(),
            "ALTITUDE" to altitude.toString()
    ))

    /**
     * Sends only the event name, with an empty property map.
     */
    data class SimpleEvent(val pickingEvent: PickingEvent) : PickingAnalyticsEvents(pickingEvent.name, emptyMap())

    /**
     * Entry names are used directly as event names wherever a subclass takes a PickingEvent, so
     * renaming an entry changes what analytics receives.
     */
    enum class PickingEvent {
        // Only name is read from these entries in this file, so reordering them does not change
        // any event name sent.
        VIEW_TAB_TO_DO,
        VIEW_TAB_IN_REVISION,
        VIEW_TAB_DONE,
        SELECT_CONFIRM_QUANTITY,
        SELECT_CONFIRM_PHOTO_PRICE_DIFF,
        SELECT_CONFIRM_PRICE,
        SELECT_START_WEIGHTABLES_CASHIER,
        VIEW_TASKS_WEIGHTABLES_CASHIER,
        SELECT_REPORT_WEIGHTABLES,
        SELECT_CONFIRM_PRICE_WEIGHTABLES_CASHIER,
        SELECT_ACTION_WEIGHTABLES_CASHIER,
        SELECT_PRODUCT_DESCRIPTION,
        VIEW_PRODUCT_DESCRIPTION,
        SELECT_PRODUCT_FOUND,
        SELECT_PRODUCT_DETAIL,
        VIEW_PRODUCT_DETAIL,
        SELECT_REPORT_PRICE_DIFF,
        CONFIRM_PRICE_DIFF,
        SELECT_VIEW_PRESCRIPTION,
        VIEW_CHAT_SUPPORT,
        VIEW_PRICE_CONFIRMATION,
        VIEW_SCANNER,
        VIEW_SCANNER_NON_SCANNABLE,
        SCANNER_SUCCESS,
        VIEW_SCANNER_NOT_MATCHED,
        SELECT_SCANNER_FIND_MANUALLY,
        VIEW_REMOVED_PRODUCT,
        SELECT_CHAT_USER,
        VIEW_USER_PREFERENCE_ALERT,
        SELECT_USER_PREFERENCE_ALERT,
        SELECT_CONTINUE_CHAT_USER_ALERT,
        VIEW_USER_PREFERENCE,
        SELECT_USER_PREFERENCE_ACTION,
        VIEW_USER_PREFERENCE_FRICTION_REASONS,
        SELECT_USER_PREF_FRICTION_REASON,
        VIEW_USER_PREFERENCE_NUDGE,
        SELECT_VIEW_TUTORIAL,
        VIEW_TUTORIAL,
        SELECT_WARNING_ALERT,
        SELECT_CHAT_SUPPORT,
        SELECT_PRODUCT_NOT_FOUND,
        SELECT_FIND_SUBSTITUTE,
        SELECT_ORDER_TO_ADD_PRODUCT,
        SELECT_ADD_PRODUCT,
        SELECT_REFUND,
        VIEW_REPLACEMENT_TRAINING,
        SELECT_REPLACEMENT_TRAINING_FINISH,
        VIEW_PENDING_MESSAGES_ALERT,
        SELECT_READ_PENDING_MESSAGES_ALERT,
        SELECT_INFORMATION_TOOLTIP,
        SCAN_SUCCESS_RETRY_NO_ZERO,
        VIEW_KEEP_SEARCHING_SCREEN,
        SELECT_FOUND_ITEM,
        SELECT_BACK
    }

    /**
     * TUTORIAL_NAME receives these names unchanged.
     */
    enum class TutorialNames {
        PRICE_DIFF_PHOTO,
        WEIGHTABLE_WW,
        WEIGHTABLE_WP,
        LAST_REVIEW_CHANGES
    }

    /**
     * This is the only entry, and SelectViewTutorial sends it as SOURCE.
     */
    enum class TutorialSource { CONFIRM_PRICE_DIFF }

    /**
     * These helpers sit in the companion object so that subclasses can call them while building
     * superclass constructor arguments, before any instance exists.
     */
    companion object {

        // Share of the products that are still to be picked.
        private fun computeCompletion(products: List<ProductModel>): Double {
            // The to-do count is converted to Double before dividing, so the result is a fraction
            // rather than integer division. For example, one to-do product out of four gives 0.25.
            // With an empty list the divisor is zero, and the floating-point division yields a
            // non-finite Double rather than throwing.
            return products.filter { it.isPickingToDo() }.size.intOrZero().toDouble() / products.size
        }

        /**
         * Gives a status label for one product and falls back to its raw categoryType. Its callers
         * are SelectConfirmQuantity and ViewProductDetailEvent.
         */
        fun getProductStatus(product: ProductModel): String {
            return when {
                // Checked first, so a change product that is both declined and rejected reports
                // PRICE_DIFF_REJECTED.
                product.categoryType == "change" && product.hasDeclinedStatus() -> "PRICE_DIFF_REJECTED"
                // Reached only if the declined check failed. A change product that is neither
                // declined nor rejected falls through and reports change.
                product.categoryType == "change" && product.isRejected() -> "SUBSTITUTION_REJECTED"
                else -> product.categoryType
            }
        }

        /**
         * Maps the preferred product's action to a label. Any other action, or a missing preferred
         * product, ends in a null whose toString returns the text null.
         */
        fun getUserPreferenceType(productModel: ProductModel): String {
            // A null preferredProduct or action becomes an empty string here. It matches no
            // branch, so the result is again the text null.
            return when (productModel.preferredProduct?.userPreferenceAction.orEmpty()) {
                "user_chooses" -> "PREFERRED_PRODUCT"
                "refund" -> "REFUND"
                "shopper_chooses" -> "PICKER_SUBSTITUTES"
                else -> null
            }.toString()
        }
    }
}
