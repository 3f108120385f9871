/*
 * Builds the navigation descriptors that the app's screens hand off instead of building intents
 * themselves. Most functions return a StartActivityModel that names a target activity class, a map
 * of string-keyed extras and often a request code. A few return a StartActionModel that describes
 * an intent by action, URI, bundle and optional component, and finishWithOrderModel returns a
 * FinishActivityModel that carries a RESULT_OK result. Many functions pick their target from a
 * flag, a feature split or fields of an Order or ProfileResponse, and several fall back to
 * homeMapModel when a feature is off. Extras keys are plain string literals, so each receiving
 * screen must read the same spellings; debtFlowModel and openLink also act immediately instead of
 * only returning a value.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.os.bundleOf

import com.evdator.registry.ui.activities.RegistryActivity
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.network.models.profile.IdentityVerification
import com.valvavan.rennenia.network.models.profile.PhoneConstraints
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.AddProductActivity
import com.valvavan.rennenia.ui.activities.ComboDetailActivity
import com.valvavan.rennenia.ui.activities.ConfirmCameraActivity
import com.valvavan.rennenia.ui.activities.ConfirmCameraValvavanFavorActivity
import com.valvavan.rennenia.ui.activities.ConfirmProductActivity
import com.valvavan.rennenia.ui.activities.MultiChatActivity
import com.valvavan.rennenia.ui.activities.NotificationSettingsActivity
import com.valvavan.rennenia.ui.activities.ValvavanPayChangeActivity
import com.valvavan.rennenia.ui.activities.ResumeOrderProductsActivity
import com.valvavan.rennenia.ui.activities.SeekerActivity
import com.valvavan.rennenia.ui.activities.SelectOrderAddProductActivity
import com.valvavan.rennenia.ui.activities.SelectOrderReviewChangeActivity
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactActivity
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactV2Activity
import com.valvavan.rennenia.ui.activities.firstSteps.HowGetPurchaseCardActivity
import com.valvavan.rennenia.ui.activities.handshake.HandshakeActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.home.RouteDetailActivity
import com.valvavan.rennenia.ui.activities.map.ExtendedMapActivity
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import com.valvavan.rennenia.ui.activities.myCards.MyCardsActivity
import com.valvavan.rennenia.ui.activities.onBoarding.BikeRegistrationActivity
import com.valvavan.rennenia.ui.activities.onBoarding.FirstStepsActivity
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SwipeTutorialActivity
import com.valvavan.rennenia.ui.activities.orders.CheckoutProductsActivity
import com.valvavan.rennenia.ui.activities.orders.ClosedOrderInformationActivity
import com.valvavan.rennenia.ui.activities.orders.DrawSignActivity
import com.valvavan.rennenia.ui.activities.orders.EarningsAndDebtOrderInformationActivity
import com.valvavan.rennenia.ui.activities.orders.RegisterStorePickupInstructionsActivity
import com.valvavan.rennenia.ui.activities.orders.ResumeOrderActivity
import com.valvavan.rennenia.ui.activities.orders.WhimProductDetailActivity
import com.valvavan.rennenia.ui.activities.orders.ccpnoanswer.CcpNoAnswerRegistryActivity
import com.valvavan.rennenia.ui.activities.orders.notification.AutoTakeOrderActivity
import com.valvavan.rennenia.ui.activities.orders.notification.AutoTakeOrderActivityDialog
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
import com.valvavan.rennenia.ui.activities.payless.PaylessPinCodeActivity
import com.valvavan.rennenia.ui.activities.picking.ConfirmWeightablePriceActivity
import com.valvavan.rennenia.ui.activities.picking.NewProductDetailActivity
import com.valvavan.rennenia.ui.activities.picking.NewProductDetailUnitActivity
import com.valvavan.rennenia.ui.activities.picking.PickingProductDetailActivity
import com.valvavan.rennenia.ui.activities.picking.PriceDifferenceActivity
import com.valvavan.rennenia.ui.activities.picking.PriceDifferenceTutorialActivity
import com.valvavan.rennenia.ui.activities.picking.ProductNoCashlessUserPreferenceActivity
import com.valvavan.rennenia.ui.activities.picking.ProductsRevisionActivity
import com.valvavan.rennenia.ui.activities.productsubstitute.ProductSubstituteDetailActivity
import com.valvavan.rennenia.ui.activities.profile.NewTelephoneNumberActivity
import com.valvavan.rennenia.ui.activities.profile.ValidatePhoneChangeCodeActivity
import com.valvavan.rennenia.ui.activities.rappibags.ValvavanBagsScheduleActivity
import com.valvavan.rennenia.ui.activities.registry.BasicInformationRegistryActivity
import com.valvavan.rennenia.ui.activities.registry.DocumentsRegistryActivity
import com.valvavan.rennenia.ui.activities.registry.PersonalInformationRegistryActivity
import com.valvavan.rennenia.ui.activities.shoppingCard.ShoppingCardActivity
import com.valvavan.rennenia.ui.activities.skills.NivelatCourierActivity
import com.valvavan.rennenia.ui.activities.skills.SkillsActivity
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import com.valvavan.rennenia.ui.activities.slots.SlotsTutorialActivity
import com.valvavan.rennenia.ui.activities.support.PendingOrdersByRatingActivity
import com.valvavan.rennenia.ui.activities.support.PendingRatingActivity
import com.valvavan.rennenia.ui.activities.user.profile.BagActivity
import com.valvavan.rennenia.ui.activities.user.profile.MyProfileActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfileResourcesActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfitAccountActivity
import com.valvavan.rennenia.ui.activities.user.profile.PurchaseCardActivity
import com.valvavan.rennenia.ui.activities.user.profile.TaxActivity
import com.valvavan.rennenia.ui.dialogs.ActivationProcessDialog
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointTutorialDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.NewPhoneNumberModel
import com.valvavan.rennenia.ui.genericModel.PendingOrdersToRateModel
import com.valvavan.rennenia.ui.genericModel.RatingDataModel
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.CloseOrderWithValvavanPayModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceModel
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceTutorialModelView
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog
import com.valvavan.rennenia.ui.modelViews.ActivationProcessModelView
import com.valvavan.rennenia.ui.modelViews.KeyPendingTasks
import com.valvavan.storekeeper.R
import com.rennenia.courierorders.models.ReplaceProductMode

/**
 * Starts a background order refresh through the application's orderManager before building the
 * model, so the refresh runs on every call, even if the caller never launches the dialog. The
 * nullable debtFlowResponse is put into the extras map as it is.
 */
internal fun debtFlowModel(
    type: String,
    orderId: String,
    errorIncome: Boolean,
    debtFlowResponse: DebtFlowResponseModel?,
): StartActivityModel {
    ValvavanApplication.instance.appComponent.orderManager.updateOrdersOnBackground()
    // FLAG_ACTIVITY_NO_HISTORY keeps the dialog activity out of the back stack once the user
    // leaves it, so Back from the next screen does not return to it.
    return StartActivityModel(
        DebtFlowDialog::class.java,
        mapOf(
            "type" to type,
            "order_id" to orderId,
            "INCOMING_ERROR" to errorIncome,
            "DEBT_RESPONSE" to debtFlowResponse,
        ),
    ).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
}

internal fun homeMapModel(): StartActivityModel =
    StartActivityModel(HomeMapActivity::class.java)

internal fun loginModel(): StartActivityModel =
    StartActivityModel(LoginActivity::class.java)

/**
 * Request code 1 is also the code bagModel passes positionally, so a caller that handles results
 * must tell the two screens apart by some other means. taxOrHomeModel opens the same activity with
 * no request code.
 */
internal fun taxModel(): StartActivityModel =
    StartActivityModel(TaxActivity::class.java, requestCode = 1)

internal fun slotsModel(): StartActivityModel =
    StartActivityModel(SlotsActivity::class.java)

/**
 * The third positional argument is the request code.
 */
internal fun bagModel(source: String): StartActivityModel =
    StartActivityModel(
        BagActivity::class.java,
        mapOf("SOURCE" to source),
        1,
    )

/**
 * Switches between the two card screens on the caller's flag alone. Neither screen receives
 * extras.
 */
internal fun cardsModel(useShoppingCardV1: Boolean): StartActivityModel {
    return if (useShoppingCardV1) {
        StartActivityModel(
            ShoppingCardActivity::class.java,
        )
    } else {
        StartActivityModel(
            MyCardsActivity::class.java,
        )
    }
}

/**
 * When showCardsAndBagSections is true, the resources screen opens; otherwise the plain profile
 * screen opens.
 */
internal fun profileModel(showCardsAndBagSections: Boolean): StartActivityModel {
    return if (showCardsAndBagSections) {
        StartActivityModel(ProfileResourcesActivity::class.java)
    } else {
        StartActivityModel(MyProfileActivity::class.java)
    }
}

internal fun purchaseCardModel(): StartActivityModel =
    StartActivityModel(PurchaseCardActivity::class.java)

internal fun profitAccountModel(): StartActivityModel =
    StartActivityModel(ProfitAccountActivity::class.java)

/**
 * Maps a pending-task key string to the screen that resolves it, comparing against each
 * KeyPendingTasks entry's value. The MANDATORY and OPTIONAL variants of a task always lead to the
 * same screen. For example, a key equal to KeyPendingTasks.OPTIONAL_SLOT.value returns
 * slotsModel(). Bag tasks pass the source "ACTIVATE". Any unmatched key, including an empty one,
 * returns null, so callers must handle the missing route.
 */
internal fun pendingTaskModel(key: String): StartActivityModel? {
    return when (key) {
        KeyPendingTasks.MANDATORY_BANK_ACCOUNT.value,
        KeyPendingTasks.OPTIONAL_BANK_ACCOUNT.value,
        -> profitAccountModel()

        KeyPendingTasks.MANDATORY_DISPERSION_CARD.value,
        KeyPendingTasks.OPTIONAL_DISPERSION_CARD.value,
        -> purchaseCardModel()

        KeyPendingTasks.MANDATORY_BAG.value,
        KeyPendingTasks.OPTIONAL_BAG.value,
        -> bagModel("ACTIVATE")

        KeyPendingTasks.MANDATORY_RFC.value,
        KeyPendingTasks.OPTIONAL_RFC.value,
        -> taxModel()

        KeyPendingTasks.MANDATORY_SLOT.value,
        KeyPendingTasks.OPTIONAL_SLOT.value,
        -> slotsModel()

        else -> null
    }
}

/**
 * Opens a link at once instead of returning a model, using the application context, so it works
 * without an Activity at hand.
 */
internal fun openLink(link: String) {
    val context: Context = ValvavanApplication.instance.applicationContext

    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
    // context such as the application context; without it, startActivity throws.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    // If no installed app can handle the URI, the call returns without doing anything. This avoids
    // the ActivityNotFoundException that startActivity would otherwise throw, and the caller gets
    // no signal.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

/**
 * The simple name ReferralsActivity resolves to the import from the referrals.ui package, which is
 * the same class that referralsWithSyncModel uses when new referrals are enabled.
 */
internal fun referralsModel(source: String): StartActivityModel =
    StartActivityModel(
        ReferralsActivity::class.java,
        mapOf("SOURCE" to source),
    )

internal fun referralsWithSyncModel(
    source: String,
    isNewReferralsEnabled: Boolean,
    isReferralsWithSync: Boolean,
): StartActivityModel {
    // Two activities share the simple name ReferralsActivity, so both are written fully qualified
    // to make the choice between packages explicit.
    val activityClass = if (isNewReferralsEnabled) {
        com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity::class.java
    } else {
        com.valvavan.rennenia.ui.activities.referrals.ReferralsActivity::class.java
    }
    return StartActivityModel(
        activityClass,
        mapOf(
            "SOURCE" to source,
            "REFERRAL_SYNC_ENABLED" to isReferralsWithSync,
        ),
    )
}

/**
 * The storeId is put into the extras as an Int under "store_id". The vertical string goes under
 * "VERTICAL_SUB_GROUP".
 */
internal fun paylessPinCodeModel(
    orderId: String,
    vertical: String,
    storeId: Int,
): StartActivityModel {
    return StartActivityModel(
        PaylessPinCodeActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "VERTICAL_SUB_GROUP" to vertical,
            "store_id" to storeId,
        ),
    )
}

internal fun appNotificationSettingsAction(): StartActionModel {
    // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from API 26 (O). Older
    // devices fall back to the general app-details settings screen, which is addressed by a
    // "package:" URI instead of an extra.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        StartActionModel(
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            bundle = bundleOf(
                Settings.EXTRA_APP_PACKAGE to ValvavanApplication.instance.packageName,
            ),
        )
    } else {
        StartActionModel(
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            uri = Uri.parse("package:${ValvavanApplication.instance.packageName}"),
        )
    }
}

/**
 * The device's home screen: the launcher that answers CATEGORY_HOME, so the app stays behind it.
 */
internal fun defaultScreenAction(): StartActionModel {
    val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    // Resolves the intent with flags 0 through the package manager. When nothing resolves,
    // launcher is null and so are packageName and className, which leaves the action unbound to
    // any component.
    val launcher = ValvavanApplication.instance.packageManager.resolveActivity(home, 0)?.activityInfo
    return StartActionModel(
        action = Intent.ACTION_MAIN,
        flags = Intent.FLAG_ACTIVITY_NEW_TASK,
        packageName = launcher?.packageName,
        className = launcher?.name,
    )
}

/**
 * Binds an ACTION_VIEW on dataUri to the given package, so only that app is asked to handle it.
 * NEW_TASK allows the launch from outside an Activity task.
 */
internal fun viewInPackageAction(packageName: String, dataUri: Uri): StartActionModel =
    StartActionModel(
        action = Intent.ACTION_VIEW,
        uri = dataUri,
        flags = Intent.FLAG_ACTIVITY_NEW_TASK,
        packageName = packageName,
    )

/**
 * Returns the supplied model unchanged when startRoute is true; otherwise it returns the home map
 * screen.
 */
internal fun homeOrStartModel(
    startRoute: Boolean,
    startActivityModel: StartActivityModel,
): StartActivityModel {
    return if (startRoute) {
        startActivityModel
    } else {
        homeMapModel()
    }
}

/**
 * Falls back to the home map when the bike form should not be shown.
 */
internal fun bikeRegistrationModel(showBikeForm: Boolean): StartActivityModel {
    return if (showBikeForm) {
        StartActivityModel(
            BikeRegistrationActivity::class.java,
        )
    } else {
        homeMapModel()
    }
}

/**
 * The source is forwarded only when the performance screen opens; the home fallback carries no
 * extras.
 */
internal fun performanceSystemModel(isPerformanceSystemEnabled: Boolean, source: String): StartActivityModel {
    return if (isPerformanceSystemEnabled) {
        StartActivityModel(
            PerformanceSystemActivity::class.java,
            mapOf("SOURCE" to source),
        )
    } else {
        homeMapModel()
    }
}

/**
 * Both branches put exactly one extra, but under different keys. The new registration flow uses
 * "KEY_REGISTRY_EMAIL" or "REGISTRY_TELEPHONE", and the legacy flow uses "email" or "telephone".
 * For example, with the split on and isEmail false, valueInput goes to RegistryActivity under
 * "REGISTRY_TELEPHONE".
 */
internal fun registryOrBasicInformationModel(
    split: ExperimentProvider,
    isEmail: Boolean,
    valueInput: String,
): StartActivityModel {
    return if (SplitFeatures.isNewRegistrationFlowEnabled(split)) {
        val extras = if (isEmail) {
            mapOf("KEY_REGISTRY_EMAIL" to valueInput)
        } else {
            mapOf("REGISTRY_TELEPHONE" to valueInput)
        }
        StartActivityModel(
            RegistryActivity::class.java,
            extras,
        )
    } else {
        val extras = if (isEmail) {
            mapOf("email" to valueInput)
        } else {
            mapOf("telephone" to valueInput)
        }
        StartActivityModel(
            BasicInformationRegistryActivity::class.java,
            extras,
        )
    }
}

/**
 * Opens with request code 10020 and the stock count under "BAGS_STOCK".
 */
internal fun valvavanBagsScheduleModel(bagsStock: Int): StartActivityModel {
    return StartActivityModel(
        ValvavanBagsScheduleActivity::class.java,
        mapOf("BAGS_STOCK" to bagsStock),
        10020,
    )
}

/**
 * order_id, whim_name and scanned_ean are always present, even when they hold their empty
 * defaults. The map is typed Any, so every value put into it must be non-null.
 */
internal fun addProductModel(
    orderId: String,
    whimName: String = "",
    currentActionPointId: Int? = null,
    productId: String = "",
    requestCode: Int? = null,
    eanScanned: String = "",
    substituteOn: Boolean = false,
): StartActivityModel {
    val extras = mutableMapOf<String, Any>(
        "order_id" to orderId,
        "whim_name" to whimName,
        "scanned_ean" to eanScanned,
    )

    // The action point id is added only when it is non-null, so the receiver must treat a missing
    // key as "no action point".
    currentActionPointId?.let { extras["current_action_point_id"] = it }

    // A non-blank productId attaches the Legacy replace mode.
    if (productId.isNotBlank()) {
        extras["replace_product_mode"] = ReplaceProductMode.Legacy(productId)
    }

    // substituteOn runs after the Legacy check and overwrites the same key. For example, productId
    // "42" with substituteOn true ends as MerchantsChoice("42"), while productId "" with
    // substituteOn true still sets MerchantsChoice("") and productId "" with substituteOn false
    // sets no replace mode at all.
    if (substituteOn) {
        extras["replace_product_mode"] = ReplaceProductMode.MerchantsChoice(productId)
    }

    // With no requestCode, the constructor's own default request code applies instead of an
    // explicit value.
    return if (requestCode != null) {
        StartActivityModel(AddProductActivity::class.java, extras, requestCode)
    } else {
        StartActivityModel(AddProductActivity::class.java, extras)
    }
}

/**
 * Opens with request code 1012. whimProductId goes into the extras as an Int under
 * "WHIM_PRODUCT_ID".
 */
internal fun whimProductDetailModel(orderId: String, whimId: String, whimProductId: Int): StartActivityModel {
    return StartActivityModel(
        WhimProductDetailActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "WHIM_ID" to whimId,
            "WHIM_PRODUCT_ID" to whimProductId,
        ),
        1012,
    )
}

internal fun comboOrProductDetailModel(model: ProductDetailActivityModel): StartActivityModel {
    // The order of these checks sets the precedence: combo, then market order, then weigher, then
    // the unit detail. For example, a model with both mustOpenComboDetail and isMarketOrder true
    // opens ComboDetailActivity.
    val activityClass = when {
        model.mustOpenComboDetail -> ComboDetailActivity::class.java
        model.isMarketOrder -> PickingProductDetailActivity::class.java
        model.isProductWeigher -> NewProductDetailActivity::class.java
        else -> NewProductDetailUnitActivity::class.java
    }

    // The origin is passed as productDetailOrigin.value instead of the object. CLEAR_TOP with
    // SINGLE_TOP reuses an existing instance of the target in the task: it clears the activities
    // above it and delivers the new extras through onNewIntent instead of creating a second copy.
    return StartActivityModel(
        activityClass,
        mapOf(
            "order_id" to model.orderId,
            "order_product_id" to model.productId,
            "origin" to model.productDetailOrigin.value,
            "tab_origin" to model.tabOrigin,
        ),
        1006,
    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

internal fun seekerModel(
    seekerModel: SeekerModel,
): StartActivityModel {
    return StartActivityModel(
        SeekerActivity::class.java,
        mapOf("seeker_model" to seekerModel),
    )
}

/**
 * Carries no extras, only request code 1009.
 */
internal fun routeDetailModel(): StartActivityModel =
    StartActivityModel(
        RouteDetailActivity::class.java,
        requestCode = 1009,
    )

internal fun extendedMapModel(orderId: String): StartActivityModel =
    StartActivityModel(ExtendedMapActivity::class.java, mapOf("order_id" to orderId))

/**
 * Uses request code 4. confirmCameraValvavanFavorModel uses the same "confirm_camera_model" key,
 * but with a different activity and request code.
 */
internal fun confirmCameraModel(confirmCameraModel: ConfirmCameraModel): StartActivityModel {
    return StartActivityModel(
        ConfirmCameraActivity::class.java,
        mapOf("confirm_camera_model" to confirmCameraModel),
        4,
    )
}

internal fun activationProcessModel(activationProcessModelView: ActivationProcessModelView): StartActivityModel {
    return StartActivityModel(
        ActivationProcessDialog::class.java,
        mapOf("key_activation_process" to activationProcessModelView),
    )
}

internal fun geoQueuePointTutorialModel(type: String): StartActivityModel {
    return StartActivityModel(
        GeoQueuePointTutorialDialog::class.java,
        mapOf("DATA" to type),
    )
}

internal fun resumeOrderModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        ResumeOrderActivity::class.java,
        mapOf("order_id" to orderId),
    )
}

/**
 * SELECT_ORDER_TITLE holds a string resource id, an Int, and not text, so the receiving screen
 * must resolve it.
 */
internal fun selectOrderReviewChangeModel(groupId: String): StartActivityModel {
    return StartActivityModel(
        SelectOrderReviewChangeActivity::class.java,
        mapOf(
            "SELECT_ORDER_TITLE" to R.string.select_order_review_change_title,
            "group_id" to groupId,
        ),
    )
}

internal fun valvavanPayChangeModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        ValvavanPayChangeActivity::class.java,
        mapOf("order_id" to orderId),
        3005,
    )
}

internal fun checkoutProductsModel(order: Order): StartActivityModel {
    // Products still pending review send the courier to the revision screen first
    return if (order.hasWeighableProductsToReportPriceDifference()) {
        productsRevisionModel(order.id)
    } else {
        // The id goes under "CHECKOUT_ORDER_ID_SELECTED" here, not under the "order_id" key that
        // the revision branch sends.
        StartActivityModel(
            CheckoutProductsActivity::class.java,
            mapOf("CHECKOUT_ORDER_ID_SELECTED" to order.id),
        )
    }
}

internal fun ccpNoAnswerRegistryModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        CcpNoAnswerRegistryActivity::class.java,
        mapOf("order_id" to orderId),
    )
}

internal fun confirmProductModel(confirmProductDataModel: ConfirmProductDataModel): StartActivityModel {
    return StartActivityModel(
        ConfirmProductActivity::class.java,
        mapOf("confirm_product_model" to confirmProductDataModel),
    )
}

/**
 * productId must be a numeric string, because toLong() throws NumberFormatException otherwise; for
 * example, "123" becomes 123L. The fourth PriceDifferenceModel argument is always false here. The
 * result comes back under request code 1001.
 */
internal fun priceDifferenceModel(
    orderId: String,
    productId: String,
    productModel: ProductModel? = null,
    canEdit: Boolean = false,
    allowReview: Boolean = false,
): StartActivityModel {
    return StartActivityModel(
        PriceDifferenceActivity::class.java,
        mapOf(
            "key_price_difference_model" to
                PriceDifferenceModel(
                    orderId,
                    productId.toLong(),
                    allowReview,
                    false,
                    productModel,
                    canEdit,
                ),
        ),
        1001,
    )
}

/**
 * A null tutorial view is still put into the extras under "tutorial_data". Request code 1003.
 */
internal fun priceDifferenceTutorialModel(view: PriceDifferenceTutorialModelView?): StartActivityModel {
    return StartActivityModel(
        PriceDifferenceTutorialActivity::class.java,
        mapOf("tutorial_data" to view),
        1003,
    )
}

/**
 * Uses the uppercase keys "ORDER_ID" and "PRODUCT_ID", not the lowercase "order_id" used by most
 * other models.
 */
internal fun productNoCashlessModel(orderID: String, productID: String): StartActivityModel {
    return StartActivityModel(
        ProductNoCashlessUserPreferenceActivity::class.java,
        mapOf(
            "ORDER_ID" to orderID,
            "PRODUCT_ID" to productID,
        ),
    )
}

/**
 * Picking orders go to the seeker with code 1007, and a null scanned ean becomes "". Other orders open
 * add-product with no productId, so no replace mode is attached.
 */
internal fun orderActionModel(order: Order, eanScanned: String? = null): StartActivityModel {
    return if (order.isPickingOrder) {
        seekerModel(
            SeekerModel(
                orderId = order.id,
                storeId = order.currentStoreId,
                storeType = order.storeType,
                vertical = order.storeGroup,
                eanScanned = eanScanned ?: "",
            ),
        ).apply {
            // code is a property separate from the request code. seekerModel sets no request code,
            // so only code carries 1007; selectOrderAddProductModel sets the same 1007.
            code = 1007
        }
    } else {
        // Only orderId, whim and action point id are forwarded, so scanned_ean takes
        // addProductModel's empty default on this branch.
        addProductModel(
            orderId = order.id,
            whimName = order.whim,
            currentActionPointId = order.currentActionPoint?.id,
        )
    }
}

internal fun toStartActivityModel(valvavanIdStartActivityModel: ActivityLaunchRequest): StartActivityModel? {
    // Returns null when the request has no extras, even though it always carries an activity
    // class. Flags are copied after construction, because the constructor takes only class, extras
    // and request code.
    return valvavanIdStartActivityModel.extras?.let { bundle ->
        StartActivityModel(
            valvavanIdStartActivityModel.activityClass,
            bundle.toMap(),
            valvavanIdStartActivityModel.requestCode,
        ).apply {
            flags = valvavanIdStartActivityModel.flags
        }
    }
}

/**
 * A null skill is still placed in the map under "SKILL".
 */
internal fun skillsModel(
    skill: String? = null,
): StartActivityModel {
    return StartActivityModel(SkillsActivity::class.java, mapOf("SKILL" to skill))
}

/**
 * The course may be null. Request code 1011.
 */
internal fun nivelatCourierModel(course: SkillCourseModel?, source: String): StartActivityModel {
    return StartActivityModel(
        NivelatCourierActivity::class.java,
        mapOf(
            "KEY_COURSE" to course,
            "SOURCE" to source,
        ),
        1011,
    )
}

/**
 * Also reached from checkoutProductsModel when an order still has weighable products to report.
 */
internal fun productsRevisionModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        ProductsRevisionActivity::class.java,
        mapOf("order_id" to orderId),
    )
}

internal fun productSubstituteModel(
    orderId: String,
    orderProductId: String,
    productDetailOrigin: ProductDetailOrigin,
): StartActivityModel =
    StartActivityModel(
        ProductSubstituteDetailActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId,
            "origin" to productDetailOrigin.value,
        ),
    )

internal fun pendingOrdersByRatingModel(data: List<PendingOrdersToRateModel>): StartActivityModel {
    // Wraps the list in a new ArrayList; every list extra in this file is passed as an ArrayList.
    return StartActivityModel(
        PendingOrdersByRatingActivity::class.java,
        mapOf("KEY_PENDING_ORDER_RATING" to ArrayList(data)),
    )
}

internal fun resumeOrderProductsModel(
    orderId: String,
    simplifiedProducts: Boolean,
    showTotal: Boolean,
): StartActivityModel {
    // Both Boolean options are always put, so the receiver never sees them missing.
    return StartActivityModel(
        ResumeOrderProductsActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "simplified_products_key" to simplifiedProducts,
            "show_total_key" to showTotal,
        ),
    )
}

internal fun selectOrderAddProductModel(groupId: String): StartActivityModel {
    // Passes two string resource ids, not text, for the title and subtitle.
    return StartActivityModel(
        SelectOrderAddProductActivity::class.java,
        mapOf(
            "SELECT_ORDER_TITLE" to R.string.select_order_to_add_other_product_title,
            "SELECT_ORDER_SUB_TITLE" to R.string.select_order_to_add_other_product,
            "group_id" to groupId,
        ),
        1010,
    ).apply {
        // Carries both request code 1010, shared with closedOrderInformationModel, and code 1007,
        // shared with the picking branch of orderActionModel.
        code = 1007
    }
}

private fun swipeTutorialModel(): StartActivityModel {
    // NEW_TASK with CLEAR_TASK removes the existing task before the launch, so the tutorial
    // becomes the root and Back cannot return to earlier screens.
    return StartActivityModel(
        SwipeTutorialActivity::class.java,
    ).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
    )
}

/**
 * Request code 10010 with the order and order-product ids.
 */
internal fun confirmWeightablePriceModel(
    orderId: String,
    orderProductId: String,
): StartActivityModel =
    StartActivityModel(
        ConfirmWeightablePriceActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId,
        ),
        10010,
    )

/**
 * The caller's ArrayList is put as it is, with no new copy as other list extras get.
 */
internal fun pendingRatingModel(
    orderId: String,
    data: ArrayList<RatingDataModel>,
): StartActivityModel =
    StartActivityModel(
        PendingRatingActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "RATE_SUPPORT_RESPONSE" to data,
        ),
    )

internal fun startupModel(response: ProfileResponse?): StartActivityModel {
    // Checks run in order: first-steps cards win over tutorials, and tutorials win over home. A
    // null response or null tutorial list becomes an empty list and so skips the tutorial branch.
    // All three destinations are launched with NEW_TASK and CLEAR_TASK, so every startup route
    // clears the task.
    return if (response?.showFirstStepsCards.booleanOrFalse()) {
        firstStepsModel()
    } else if ((response?.listStartupTutorial ?: emptyList()).isNotEmpty()) {
        swipeTutorialModel()
    } else {
        homeMapModel().setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )
    }
}

/**
 * Passes the release time string and the second-tutorial flag to the tutorial screen.
 */
internal fun slotsTutorialModel(releaseSlotTime: String, shouldShowSecondTutorial: Boolean): StartActivityModel =
    StartActivityModel(
        SlotsTutorialActivity::class.java,
        mapOf(
            "release_slot_time" to releaseSlotTime,
            "second_tutorial_slots" to shouldShowSecondTutorial,
        ),
    )

/**
 * firm_required is always true here and no request code is set, unlike drawSignModel, which lets
 * the caller choose and uses 1008.
 */
internal fun drawSignActionPointModel(
    orderId: String,
    currentActionPointId: Int,
    currentActionPointOnTheRoute: Boolean,
): StartActivityModel {
    return StartActivityModel(
        DrawSignActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "KEY_DATA_ACTION_POINT_ID" to currentActionPointId,
            "firm_required" to true,
            "action_point_to_on_the_route" to currentActionPointOnTheRoute,
        ),
    )
}

/**
 * Request code 1008 is shared with drawSignValvavanPayModel, so result handling for both arrives
 * under the same code.
 */
internal fun drawSignModel(
    orderId: String,
    firmRequired: Boolean,
    firmFieldsRequired: List<String>,
): StartActivityModel {
    return StartActivityModel(
        DrawSignActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "firm_required" to firmRequired,
            "firm_fields_required" to ArrayList(firmFieldsRequired),
        ),
        1008,
    )
}

private fun firstStepsModel(): StartActivityModel {
    return StartActivityModel(FirstStepsActivity::class.java).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
    )
}

/**
 * Matches "PRECREATED" exactly and case-sensitively. Any other state, including an empty string,
 * opens DocumentsRegistryActivity.
 */
internal fun registryForStateModel(state: String): StartActivityModel {
    return StartActivityModel(
        when (state) {
            "PRECREATED" -> PersonalInformationRegistryActivity::class.java
            else -> DocumentsRegistryActivity::class.java
        },
    )
}

internal fun registryModel(
    split: ExperimentProvider,
    state: String,
): StartActivityModel {
    // The new flow is used only when the split is on and the state is "PRECREATED". For example,
    // "PRECREATED" with the split off falls through to PersonalInformationRegistryActivity, and
    // any other state opens documents whatever the split says.
    return if (SplitFeatures.isNewRegistrationFlowEnabled(split) && state == "PRECREATED") {
        StartActivityModel(
            RegistryActivity::class.java,
            mapOf("KEY_CANDIDATE_ON" to true),
        )
    } else {
        registryForStateModel(state)
    }
}

/**
 * Both variants use request code 1056, so one result handler serves either screen.
 */
internal fun emergencyContactModel(emergencyComponentV2: Boolean): StartActivityModel {
    return if (emergencyComponentV2) {
        StartActivityModel(EmergencyContactV2Activity::class.java, requestCode = 1056)
    } else {
        StartActivityModel(EmergencyContactActivity::class.java, requestCode = 1056)
    }
}

internal fun closedOrderInformationModel(order: Order): StartActivityModel {
    // The whole Order goes under "key_order", the same key that finishWithOrderModel returns it
    // under. Request code 1010.
    return StartActivityModel(
        ClosedOrderInformationActivity::class.java,
        mapOf("key_order" to order),
        1010,
    )
}

/**
 * The chat type is an Int key. The grocery-list flag defaults to false.
 */
internal fun multiChatModel(key: Int, groupId: String, isGroceryChat: Boolean = false): StartActivityModel {
    return StartActivityModel(
        MultiChatActivity::class.java,
        mapOf(
            "KEY_CHAT_TYPE" to key,
            "group_id" to groupId,
            "KEY_SOURCE_IS_GROCERY_LIST" to isGroceryChat,
        ),
    )
}

/**
 * Request code 19010 with the order id only.
 */
internal fun handshakeModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        HandshakeActivity::class.java,
        mapOf("order_id" to orderId),
        19010,
    )
}

/**
 * This function, bundleNotificationModel and autoTakeOrderModel all use request code 10005 and the
 * "new_order_bundles" key. This dialog variant sets no flags.
 */
internal fun autoTakeOrderDialogModel(bundles: List<OrderBundle>): StartActivityModel {
    return StartActivityModel(
        AutoTakeOrderActivityDialog::class.java,
        mapOf(
            "new_order_bundles" to ArrayList(bundles),
        ),
        10005,
    )
}

internal fun bundleNotificationModel(
    bundles: List<OrderBundle>,
    notification: PushNotification?,
    fromService: Boolean = false,
): StartActivityModel {
    // The notification may be null and is still stored. fromService defaults to false.
    return StartActivityModel(
        BundleNotificationActivity::class.java,
        mapOf(
            "new_order_bundles" to ArrayList(bundles),
            "new_bundle_push_notification" to notification,
            "new_bundle_from_service" to fromService,
        ),
        10005,
    ).apply {
        // Flags are assigned directly on the model here instead of through setFlags; the effect is
        // the same CLEAR_TOP with SINGLE_TOP reuse of a running instance.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}

internal fun autoTakeOrderModel(bundles: List<OrderBundle>): StartActivityModel {
    return StartActivityModel(
        AutoTakeOrderActivity::class.java,
        mapOf(
            "new_order_bundles" to ArrayList(bundles),
        ),
        10005,
    ).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}

internal fun registerStorePickupInstructionsModel(orderId: String): StartActivityModel {
    return StartActivityModel(
        RegisterStorePickupInstructionsActivity::class.java,
        mapOf("order_id" to orderId),
    )
}

/**
 * Returns RESULT_OK with the order under "key_order", matching the key closedOrderInformationModel
 * sends.
 */
internal fun finishWithOrderModel(order: Order): FinishActivityModel {
    return FinishActivityModel(
        Activity.RESULT_OK,
        mapOf("key_order" to order),
    )
}

/**
 * Arguments are positional and must follow ValvavanPayExchangeBody's parameter order. The amount
 * entered and the order's total with tip are sent as separate values.
 */
private fun buildValvavanPayBody(order: Order, orderUser: OrderUser, amount: Double): ValvavanPayExchangeBody {
    return ValvavanPayExchangeBody(
        orderUser.id,
        amount,
        order.totalWithTip,
        orderUser.phone,
        orderUser.pic,
        orderUser.firstName,
        orderUser.lastName,
        orderUser.email,
        order.storeName,
    )
}

internal fun drawSignValvavanPayModel(order: Order, amount: Double): StartActivityModel {
    // The ValvavanPay user comes from order.user, and the firm requirement and firm fields are
    // read from the order, not passed in. close_with_valvavan_pay is always true.
    return StartActivityModel(
        DrawSignActivity::class.java,
        mapOf(
            "order_id" to order.id,
            "close_with_valvavan_pay" to true,
            "data_close_with_valvavan_pay" to
                CloseOrderWithValvavanPayModel(buildValvavanPayBody(order, order.user, amount)),
            "firm_required" to order.isFirmRequired,
            "firm_fields_required" to ArrayList(order.firmFieldsRequired),
        ),
        1008,
    )
}

/**
 * isAutoAssign is nullable and is stored under the key "SUCCESS".
 */
public fun earningsAndDebtModel(
    earningsAndDebtModel: DebtFlowResponseModel,
    isAutoAssign: Boolean?,
): StartActivityModel {
    return StartActivityModel(
        EarningsAndDebtOrderInformationActivity::class.java,
        mapOf(
            "KEY_EARNINGS_DEBT_DATA" to earningsAndDebtModel,
            "SUCCESS" to isAutoAssign,
        ),
    )
}

/**
 * Passes the flow string under "release_dialog_flow".
 */
internal fun orderReleaseDialogModel(flow: String): StartActivityModel {
    return StartActivityModel(
        OrderReleaseDialog::class.java,
        mapOf("release_dialog_flow" to flow),
    )
}

internal fun notificationSettingsModel(): StartActivityModel =
    StartActivityModel(NotificationSettingsActivity::class.java)

internal fun overlayPermissionAction(context: Context): StartActionModel {
    // Takes the package name from the given context, not from ValvavanApplication as
    // appNotificationSettingsAction does. It addresses the app through a "package:" URI with no
    // bundle.
    return StartActionModel(
        action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        bundle = null,
        uri = Uri.parse("package:${context.packageName}"),
    )
}

// MIUI needs its own permission editor screens
internal fun miuiPermissionEditorAction(context: Context): StartActionModel {
    // Targets an explicit vendor permission-editor component, with the app's package under
    // "extra_pkgname". It differs from miuiAppPermissionsEditorAction only in className, so
    // callers can try one and then the other.
    return StartActionModel(
        action = "miui.intent.action.APP_PERM_EDITOR",
        bundle = bundleOf("extra_pkgname" to context.packageName),
        packageName = "com.miui.securitycenter",
        className = "com.miui.permcenter.permissions.PermissionsEditorActivity",
    )
}

internal fun miuiAppPermissionsEditorAction(context: Context): StartActionModel {
    // Same action, extra and package as the editor action above, with a different target class.
    return StartActionModel(
        action = "miui.intent.action.APP_PERM_EDITOR",
        bundle = bundleOf("extra_pkgname" to context.packageName),
        packageName = "com.miui.securitycenter",
        className = "com.miui.permcenter.permissions.AppPermissionsEditorActivity",
    )
}

internal fun taxOrHomeModel(isRemoveRFCFeatureFlagEnable: Boolean): StartActivityModel {
    // Reads the stored preference on every call and compares it exactly with "MX". Any other
    // value, or none, gives false.
    val isMxCountry = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey) == "MX"
    // The tax screen opens only when both the stored value matches and the flag is on. Unlike
    // taxModel, it opens with no request code.
    return if (isMxCountry && isRemoveRFCFeatureFlagEnable) {
        StartActivityModel(TaxActivity::class.java)
    } else {
        homeMapModel()
    }
}

internal fun howGetPurchaseCardModel(callService: Boolean): StartActivityModel {
    // Request code 100401. The flag is added with addParam after construction instead of through
    // the extras map.
    return StartActivityModel(
        HowGetPurchaseCardActivity::class.java,
        requestCode = 100401,
    ).apply {
        addParam("CALL_SERVICE", callService)
    }
}

internal fun validatePhoneChangeModel(
    phoneNumber: String,
): StartActivityModel {
    // Request code 10004. The number goes under the "telephone" key.
    return StartActivityModel(
        ValidatePhoneChangeCodeActivity::class.java,
        mapOf("telephone" to phoneNumber),
        10004,
    )
}

internal fun newTelephoneNumberModel(
    identityVerification: IdentityVerification,
    phoneConstraints: PhoneConstraints,
): StartActivityModel {
    // Wraps the verification together with the phone constraints' minimum and maximum lengths into
    // one NewPhoneNumberModel extra.
    return StartActivityModel(
        NewTelephoneNumberActivity::class.java,
        mapOf(
            "identity_verification" to
                NewPhoneNumberModel(
                    identityVerification,
                    phoneConstraints.minLength,
                    phoneConstraints.maxLength,
                ),
        ),
    )
}

/**
 * requestCode defaults to 1002 but comes before a parameter with no default, so a caller that
 * wants the default must pass confirmCameraModel by name.
 */
internal fun confirmCameraValvavanFavorModel(
    requestCode: Int = 1002,
    confirmCameraModel: ConfirmCameraModel,
): StartActivityModel {
    return StartActivityModel(
        ConfirmCameraValvavanFavorActivity::class.java,
        mapOf("confirm_camera_model" to confirmCameraModel),
        requestCode,
    )
}
