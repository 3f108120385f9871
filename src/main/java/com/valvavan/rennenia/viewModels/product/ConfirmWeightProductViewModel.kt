/*
 * Runs the weight-confirmation step for a picked product and decides whether to act on it right
 * away or to check the price difference first. continueConfirmWeightFlow sends the product to
 * priceDifferenceFlow when the order requires a price difference, and to handleFlowAction
 * otherwise. handleFlowAction then checks, replaces or adds the product according to the raw flow
 * type. The risk check answers through onRiskEvaluated, which either acts at once or opens a
 * camera screen. The photo from that screen is sent by uploadProductImage, which then acts with
 * the returned URL. isBlocklisted is shared state: the risk callback writes it and every action
 * reads it.
 */
package com.valvavan.rennenia.viewModels.product

import android.view.View

import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.PickingAnalyticsEvents.WarningAlertActionTaken
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.PriceDifferenceTrainingModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.EvaluatePriceDifferenceRiskUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.storekeeper.R

import java.io.File

import unnamed.ValvavanAnalyticsManager
import unnamed.DrawableTextConfig
import unnamed.LocalNotificationManager
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.confirmCameraActivity
import unnamed.newConfirmationDialog
import unnamed.orZero
import unnamed.trainingTutorialActivity

/**
 * Every dependency goes to the base class, but only the tutorial use case and the risk use case
 * are also kept as private fields here.
 */
class ConfirmWeightProductViewModel(
    resourceProvider: ResourceProvider,
    prefsManager: PrefsManager,
    observeOrderChanges: ObserveOrderChangesUseCase,
    checkProductServiceUseCase: CheckProductServiceUseCase,
    replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    replaceWhimUseCase: ReplaceWhimUseCase,
    addProductUseCase: AddProductUseCase,
    profileManager: ProfileManager,
    storageManager: PhotoUploader,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    localNotificationManager: LocalNotificationManager,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val evaluatePriceDifferenceRiskUseCase: EvaluatePriceDifferenceRiskUseCase,
) : BaseConfirmWeightProductViewModel(
    resourceProvider = resourceProvider,
    prefsManager = prefsManager,
    observeOrderChanges = observeOrderChanges,
    checkProductServiceUseCase = checkProductServiceUseCase,
    replaceProductForWhimUseCase = replaceProductForWhimUseCase,
    replaceWhimUseCase = replaceWhimUseCase,
    addProductUseCase = addProductUseCase,
    profileManager = profileManager,
    storageManager = storageManager,
    analyticsManager = valvavanAnalyticsManager,
    localNotificationManager = localNotificationManager,
    mustShowTutorialUseCase = mustShowTutorialUseCase
) {

    /**
     * Worked out on first access and then reused. It is both the folder the camera screen writes
     * into and the path the upload is sent to.
     */
    private val pathProductImage: String by lazy { FileUtils2.getPicturesFolder(resourceProvider.context) }

    /**
     * Set only from the tutorial callback and never reset, so it lasts for the life of this
     * instance.
     */
    private var priceDifferenceTutorialShown = false

    /**
     * Fills the warning with the unit count read from the weight, the product's requested quantity
     * and the plural unit word. For example, itemsChanged 3 and quantity 2 gives "3", "2" and the
     * plural form for 3. Both buttons are tracked with the message as the alert title. Only
     * confirm goes on to onConfirm, so cancel leaves the flow stopped where it is.
     */
    private fun showDialogToChangeQuantity(
        product: ProductModel,
        itemsChanged: Int,
        onConfirm: (View) -> Unit
    ) {
        val message = resourceProvider.getStringWithArgs(
            R.string.check_product_warning_to_change_quantity,
            itemsChanged,
            product.quantity,
            resourceProvider.resources.getQuantityString(R.plurals.units, itemsChanged, itemsChanged)
        )

        // postValue hands the dialog over asynchronously, so this works from any thread, but the
        // dialog is not yet showing when the method returns.
        dialogFragmentsSource.postValue(newConfirmationDialog {
            setTitleDrawableSimpleTextView(
                DrawableTextConfig(
                    topRes = R.drawable.ic_dialog_warning
                )
            )
            setTitle(message)
            setPrimaryButtonText(resourceProvider.getString(R.string.dialog_confirm))
            setSecondaryButtonText(resourceProvider.getString(R.string.copy_cancel))
            setSecondaryButtonVisible(true)
            setOnPrimaryButtonClicked {
                trackWarningAlertAction(
                    message,
                    WarningAlertActionTaken.CONFIRM
                )
                // Runs after the confirm tracking event, so the analytics are recorded even if the
                // continuation fails.
                onConfirm(it)
            }
            setOnSecondaryButtonClicked {
                trackWarningAlertAction(
                    message,
                    WarningAlertActionTaken.CANCEL
                )
            }
        })
    }

    private fun showPriceDifferenceTutorialIfNeeded(
        orderId: String,
        requirePriceDifference: Boolean,
        isPaylessFlow: Boolean
    ) {
        // The flag is set only inside `onShowTutorial`. So the tutorial launches at most once per view
        // model. If the use case declines to show it, the check is asked again on the next order
        // update.
        if (requirePriceDifference && !priceDifferenceTutorialShown && !isPaylessFlow) {
            mustShowTutorialUseCase.showTutorialIfRequired(
                viewModel = this,
                orderId = orderId,
                eventKey = "price_difference_training",
                onShowTutorial = {
                    priceDifferenceTutorialShown = true
                    startActivityState.setValue(
                        trainingTutorialActivity(
                            tutorialPages = PriceDifferenceTrainingModel.values().toList(),
                            tutorialType = TutorialType.PRICE_DIFFERENCE,
                            orderId = orderId
                        )
                    )
                }
            )
        }
    }

    /**
     * Tracks the full warning text as the title, so each distinct quantity message shows up as its
     * own title value.
     */
    private fun trackWarningAlertAction(message: String, actionTaken: WarningAlertActionTaken) {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectWarningAlert(
                title = message,
                warningAlertActionTaken = actionTaken
            )
        )
    }

    /**
     * Takes the newest file in the same pictures folder that the camera screen was given, so that
     * file is treated as the photo just taken.
     */
    private fun getProductImageFile(): File {
        val picturesPath = FileUtils2.getPicturesFolder(resourceProvider.context)
        // Scales the newest picture down to at most 1000x1000
        return ImageFiles.resizeImage(
            FileUtils2.findNewestFile(picturesPath),
            1000,
            1000
        )
    }

    private fun getProductImagePath(): String = pathProductImage

    /**
     * Does nothing when no product is selected or the flow type is none of the four listed.
     * shouldNavigate becomes isTrustworthy for check and add, and showPriceSelection for both
     * replace flows. The callers pass (null, false) when no price difference is needed, (null,
     * true) when the risk is acceptable, and (uploaded URL, false) after the photo upload.
     */
    private fun handleFlowAction(imageUrl: String? = null, shouldNavigate: Boolean = false) {
        val product = selectedProduct.getValue()
        product?.let {
            when (getFlowTypeRaw()) {
                "check_product" -> checkProduct(
                    it,
                    isBlocklisted,
                    isTrustworthy = shouldNavigate,
                    photo = imageUrl
                )
                "replace_whim" -> replaceProduct(
                    productToConfirm = it,
                    showPriceSelection = shouldNavigate,
                    mustCheckProduct = isBlocklisted,
                    photo = imageUrl
                )
                "replace_product" -> replaceProduct(
                    productToConfirm = it,
                    showPriceSelection = shouldNavigate,
                    mustCheckProduct = isBlocklisted,
                    photo = imageUrl
                )
                "add_product" -> addProduct(
                    productModel = it,
                    isTrustworthy = shouldNavigate,
                    photo = imageUrl,
                    mustCheckProduct = isBlocklisted
                )
            }
        }
    }

    /**
     * Nothing comes back from this call. The evaluation reports through onRiskEvaluated, which
     * decides the next step.
     */
    private fun handleEvaluatePriceDifferenceRisk(product: ProductModel) {
        // The new price and the weight per unit are derived from the product's step quantity
        // before the risk is evaluated.
        evaluatePriceDifferenceRiskUseCase.evaluatePriceDifference(
            viewModel = this,
            differenceRatio = calculatePrice(product.safeStepQuantity),
            order = order,
            productToEvaluate = product,
            reportedPrice = getWeightPerUnit(product.safeStepQuantity),
            lastEnteredPrice = product.safeStepQuantity,
            onRiskEvaluated = ::onRiskEvaluated
        )
    }

    /**
     * A missing unitQuantity becomes 0 through orZero, and any exception while converting it also
     * gives 0. The user is asked only for weight-by-units sale types. For example, quantity 4 with
     * 3 units from the weight shows the dialog, and quantity 4 with 4 units calls nn at once. A
     * null unit count with quantity 4 shows the dialog with 0.
     */
    private fun handleFlowCheck(product: ProductModel, nn: () -> Unit) {
        val unitsFromWeight =
            runCatching { weightModel.unitQuantity?.toInt().orZero() }.getOrDefault(0)

        val shouldConfirmWithUser =
            SaleTypeRules.isWeightByUnits(product.saleType) && product.quantity != unitsFromWeight

        if (shouldConfirmWithUser) {
            showDialogToChangeQuantity(
                product = product,
                itemsChanged = unitsFromWeight,
            ) {
                nn()
            }
        } else {
            nn()
        }
    }

    /**
     * Any casing of "LOOKS_BAD" counts as blocklisted. Whether the risk is acceptable is decided
     * separately by isRiskOk. The acceptable path acts right away with shouldNavigate set to true.
     */
    private fun onRiskEvaluated(risk: String) {
        // `isBlocklisted` is set before branching, so both the direct action and the camera path see
        // the latest evaluation.
        isBlocklisted = risk.equals("LOOKS_BAD", ignoreCase = true)
        if (evaluatePriceDifferenceRiskUseCase.isRiskOk(risk)) {
            handleFlowAction(null, true)
        } else {
            showPriceDifferenceCamera()
        }
    }

    /**
     * The camera is pointed at the pictures folder. uploadProductImage later reads the newest file
     * from that same folder.
     */
    private fun showPriceDifferenceCamera() {
        startActivityState.setValue(
            confirmCameraActivity(
                confirmCameraModel = ConfirmCameraModel(
                    orderId = orderId,
                    toolbarTitle = R.string.price_difference_camera_title,
                    toolbarConfirmationTitle = R.string.price_difference_camera_title,
                    filePath = getProductImagePath(),
                    productFlow = 7,
                    windowCopy = resourceProvider.getString(R.string.price_difference_weight_camera_copy),
                    windowIconRes = R.drawable.ic_price_difference_weight_camera,
                )
            )
        )
    }

    /**
     * Only check_product first confirms that the unit count matches, and it evaluates the risk
     * only if the user confirms or the counts agree. Any other flow type does nothing.
     */
    private fun priceDifferenceFlow(flowType: String, product: ProductModel) {
        when (flowType) {
            "replace_whim" -> handleEvaluatePriceDifferenceRisk(product)
            "replace_product" -> handleEvaluatePriceDifferenceRisk(product)
            "check_product" -> handleFlowCheck(product) {
                handleEvaluatePriceDifferenceRisk(product)
            }
            "add_product" -> handleEvaluatePriceDifferenceRisk(product)
        }
    }

    /**
     * Does nothing without a selected product. The weight confirmation is tracked before either
     * branch, so it is recorded even when a later dialog is cancelled.
     */
    override fun continueConfirmWeightFlow() {
        selectedProduct.getValue()?.let { product ->
            trackWeightConfirmed(product)
            if (requirePriceDifference) {
                priceDifferenceFlow(getFlowTypeRaw(), product)
            } else {
                handleFlowAction(null, false)
            }
        }
    }

    /**
     * Uploads the resized newest picture to the pictures path. On success the returned value
     * becomes imageUrl and the flow action runs with shouldNavigate false. Errors go to
     * showServiceError. The subscription is added to disposables, so it ends when they are
     * disposed.
     */
    fun uploadProductImage() {
        disposables.add(
            applyLoadingToObservable(
                storageManager.uploadPhoto(
                    getProductImagePath(),
                    getProductImageFile()
                ),
                false
            ).subscribe(
                {
                    handleFlowAction(it, false)
                }, {
                    showServiceError(it)
                }
            )
        )
    }

    /**
     * The base handling runs first, and then every order update asks again whether the tutorial is
     * needed. The flag field keeps it from launching twice.
     */
    override fun getOrderInfo(order: Order) {
        super.getOrderInfo(order)
        showPriceDifferenceTutorialIfNeeded(
            orderId = order.id,
            requirePriceDifference = order.requirePriceDifference,
            isPaylessFlow = order.isPaylessFlow
        )
    }

}
