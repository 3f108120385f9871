/*
 * Runs a form for adding a product by hand to an order, sold either by units or by weight, and
 * backed by a photo. setOrderProductInfo (or onRestoreState) must run first, because it seeds the
 * lateinit AddWhimModel that every input callback edits. Each edit goes through refreshWhimState,
 * which recomputes the unit total and form validity and then emits the model. uploadProductImage
 * uploads the newest picture and, with the returned URL, either replaces the product matched by
 * order observation or adds a new line item, then finishes the activity.
 */
package com.valvavan.rennenia.viewModels

import unnamed.confirmCameraActivity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.widget.EditText

import androidx.lifecycle.LiveData

import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.ui.textWatchers.WeightTextWatcher
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddWhimUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.storekeeper.R

import unnamed.BaseReplaceProductForWhimModel
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReplaceProductModel
import unnamed.ResourceProvider
import unnamed.SaleLineItem
import unnamed.StateLiveData
import unnamed.doubleOrZero
import unnamed.empty
import unnamed.highlightRegex
import unnamed.intOrZero
import unnamed.formatPrice
import unnamed.PriceFormatter

import java.io.File
import java.util.Locale

class AddManuallyProductViewModel(
    private val prefsManager: PrefsManager,
    private val addWhimUseCase: AddWhimUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val storageManager: PhotoUploader,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase
) : GeneralViewModel() {

    /**
     * Evaluated once, on the first upload, from the lowercased registry preference and the profile
     * id; later changes to either are not picked up.
     */
    private val pathProductImage by lazy {
        resourceProvider.getStringWithArgs(
            R.string.path_folder_product,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.ROOT),
            profileManager.id
        )
    }

    private val addWhimModelLiveData = StateLiveData<AddWhimModel>()
    private val formValidData = StateLiveData<Boolean>()
    /**
     * Accessing this before setOrderProductInfo or a restore that finds a saved model throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addWhimModelData: AddWhimModel
    private lateinit var orderProductInfoModel: OrderProductInfoModel
    private var orderId: String = String.empty()
    private var storeId: Int = 0
    /**
     * Stays null unless order observation finds a match; null means uploads add a new whim instead
     * of replacing a product.
     */
    private var selectedProductModel: ProductModel? = null

    private val unitsType: String
        get() = if (SaleType.isUnits(addWhimModelData.saleType)) {
            UnitType.UNITS.type
        } else {
            UnitType.GR.type
        }

    fun getFormValidLiveData(): LiveData<Boolean> = formValidData

    fun getAddWhimModelLiveData(): LiveData<AddWhimModel> = addWhimModelLiveData

    /**
     * initWhimModel must run before refreshWhimState, which reads the model. The orderProductId is
     * what observeOrderChanges passes on to Order.findProduct.
     */
    fun setOrderProductInfo(orderProductInfoModel: OrderProductInfoModel) {
        this.orderProductInfoModel = orderProductInfoModel
        orderId = orderProductInfoModel.orderId
        storeId = orderProductInfoModel.storeId
        initWhimModel(orderProductInfoModel.nameSearched)
        refreshWhimState()
        // With a blank or null id, no observation starts, so the upload path always adds a new
        // whim.
        if (!orderProductInfoModel.orderProductId.isNullOrBlank()) {
            observeOrderChanges(orderProductInfoModel.orderProductId)
        }
    }

    fun getWeightHintText(): Spanned {
        // The pattern ".*" matches the whole string, so the entire hint gets the regular blue
        // style.
        val regularText = resourceProvider.getString(R.string.copy_whim_input_weight_hint).run {
            highlightRegex(
                this,
                ".*",
                TextAppearanceSpan(resourceProvider.getContext(), R.style.TextNormal_BlueShipCove)
            )
        }
        // The " gr" suffix is styled bold and appended after the hint, so it matches the suffix
        // the weight watcher uses.
        val boldText = highlightRegex(
            " gr",
            ".*",
            TextAppearanceSpan(resourceProvider.getContext(), R.style.TextNormal_Black_Bold)
        )
        val text = SpannableStringBuilder()
            .append(regularText)
            .append(boldText)
        return SpannedString.valueOf(text)
    }

    fun createMoneyWatcher(editText: EditText): MoneyTextWatcher {
        // Unlike the image path, the registry preference is passed here as stored, without
        // lowercasing.
        return MoneyTextWatcher(
            editText,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        )
    }

    fun getResolutionText(): String {
        return 0.0.formatPrice()
    }

    fun createWeightWatcher(editText: EditText): WeightTextWatcher {
        return WeightTextWatcher(editText, " gr")
    }

    /**
     * The refresh is skipped when the parsed number equals the stored one. A watcher rewrite that
     * keeps the same value therefore emits nothing.
     */
    fun onPriceChanged(editable: Editable?) {
        val value = PriceFormatter.toPlainNumber(editable.toString()).toDouble()
        if (addWhimModelData.unitPrice != value) {
            addWhimModelData.unitPrice = value
            refreshWhimState()
        }
    }

    fun onUnitsChanged(value: String) {
        // Blank input becomes 0. Unlike the other numeric callbacks, this one refreshes even when
        // the value is unchanged.
        addWhimModelData.quantity = if (value.isNotBlank()) value.toInt() else 0
        refreshWhimState()
    }

    fun onWeightChanged(editable: Editable?) {
        // For example, "250 gr" becomes 250.0. "1.5 gr" becomes 0.0, because the decimal point
        // fails the digits-only check.
        val value = sanitizeNumericInput(" gr", editable.toString()).toDouble()
        if (addWhimModelData.weight != value) {
            addWhimModelData.weight = value
            refreshWhimState()
        }
    }

    /**
     * Despite the name, this writes weightTotalPrice, the price entered for weight sales.
     */
    fun onUnitPriceChanged(editable: Editable?) {
        val value = PriceFormatter.toPlainNumber(editable.toString()).toDouble()
        if (addWhimModelData.weightTotalPrice != value) {
            addWhimModelData.weightTotalPrice = value
            refreshWhimState()
        }
    }

    fun onNameChanged(name: String) {
        addWhimModelData.name = name
        refreshWhimState()
    }

    /**
     * Switching sale type keeps the other type's values, but validity and totals are then judged
     * only on the selected type's fields.
     */
    fun selectUnitsSale() {
        addWhimModelData.saleType = SaleType.UNITS
        refreshWhimState()
    }

    fun selectWeightSale() {
        addWhimModelData.saleType = SaleType.WEIGHT
        refreshWhimState()
    }

    fun openCameraConfirm() {
        // The current model is handed to the camera screen, so values entered so far travel with
        // it.
        startActivityState.setValue(
            confirmCameraActivity(
                confirmCameraModel = ConfirmCameraModel(
                    orderId = orderProductInfoModel.orderId,
                    toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                    toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                    productFlow = 4,
                    whimModel = addWhimModelData
                )
            )
        )
    }

    /**
     * The photo is the newest file in the pictures folder, resized before upload. On success, the
     * returned URL decides between replace and add; on failure, showServiceError handles it.
     */
    fun uploadProductImage() {
        disposables.add(
            applyLoadingToObservable(
                storageManager.uploadPhoto(
                    getImageUploadPath(),
                    getResizedImageFile()
                ),
                false
            )
                .subscribe(
                    { url -> updateOrAddWhim(url) },
                    ::showServiceError
                )
        )
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // If no model was saved, the current one is kept. Only the model, orderId and storeId are
        // written back.
        savedInstanceState.getParcelable<AddWhimModel>(KEY_WHIM_MODEL)?.let { addWhimModelData = it }
        orderId = savedInstanceState.getString(KEY_ORDER_ID).orEmpty()
        storeId = savedInstanceState.getInt(KEY_STORE_ID)
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putParcelable(KEY_WHIM_MODEL, addWhimModelData)
            putString(KEY_ORDER_ID, orderId)
            putInt(KEY_STORE_ID, storeId)
        }
    }

    /**
     * The total is recalculated before emitting, so observers never see a model with a stale unit
     * total.
     */
    private fun refreshWhimState() {
        recalculateUnitsWeight()
        updateFormValidity()
        addWhimModelLiveData.emit(addWhimModelData)
    }

    private fun initWhimModel(nameSearched: String) {
        addWhimModelData = AddWhimModel(
            name = nameSearched
        )
    }

    // Unit sales derive the total price from quantity times unit price.
    private fun recalculateUnitsWeight() {
        if (addWhimModelData.saleType == SaleType.UNITS) {
            // For example, quantity 3 and unitPrice 2.5 give totalPrice 7.5. For weight sales
            // totalPrice is left untouched, and weightTotalPrice is used instead.
            addWhimModelData.totalPrice = addWhimModelData.quantity * addWhimModelData.unitPrice.doubleOrZero()
        }
    }

    /**
     * Units need a name, quantity above 0 and unitPrice above 0. Weight needs a name, weight above
     * 0 and weightTotalPrice above 0. For example, weight 250 with price 0 is invalid.
     */
    private fun updateFormValidity() {
        val isNameValid = addWhimModelData.name.isNotEmpty()
        val isValid = if (addWhimModelData.saleType == SaleType.UNITS) {
            isNameValid && addWhimModelData.quantity > 0 && addWhimModelData.unitPrice > 0.0
        } else {
            isNameValid && addWhimModelData.weight.doubleOrZero() > 0.0 && addWhimModelData.weightTotalPrice.doubleOrZero() > 0.0
        }
        formValidData.emit(isValid)
    }

    private fun updateOrAddWhim(imagePath: String) {
        // Copying into a local lets the null check smart-cast, since the field is mutable and can
        // change from the order callback.
        val selectedProduct = selectedProductModel
        if (selectedProduct != null) {
            replaceProductForWhim(selectedProduct, imagePath)
        } else {
            addWhimToOrder(imagePath)
        }
    }

    private fun addWhimToOrder(imagePath: String) {
        // finishActivity runs only when the use case invokes the callback.
        addWhimUseCase.addWhim(this, buildWhimRequest(imagePath)) {
            finishActivity()
        }
    }

    private fun replaceProductForWhim(replaceProductModel: ProductModel, imagePath: String) {
        // Describes the product being replaced, so the request carries its original sale type,
        // unit type and quantity.
        val originalProduct = DetailProductOriginal(
            replaceProductModel.saleType,
            replaceProductModel.unitType,
            replaceProductModel.quantity.toString(),
            replaceProductModel.isWhim
        )
        val requestModel = ReplaceProductModel(
            orderProductIdToReplace = replaceProductModel.orderProductId,
            saleType = addWhimModelData.saleType.type,
            unitType = unitsType,
            quantity = getQuantityText(),
            name = getQuantityDisplay(),
            photoEvidence = imagePath,
            eanScanned = orderProductInfoModel.eanScanned,
            storeId = orderProductInfoModel.storeId,
            detailProductOriginal = originalProduct,
            realPrice = if (SaleType.isWeight(addWhimModelData.saleType)) {
                addWhimModelData.weightTotalPrice
            } else {
                addWhimModelData.totalPrice
            }
        )
        replaceProductForWhimUseCase.executeReplace(
            this,
            orderId,
            BaseReplaceProductForWhimModel(
                productForWhim = true,
                replaceProductModel = requestModel,
                isFromLiveChanges = replaceProductModel.name.isNotBlank()
            )
        ) {
            finishActivity()
        }
    }

    private fun buildWhimRequest(imagePath: String): SaleLineItem {
        // Weight requests send grams as an integer quantity. Weight only ever receives whole
        // numbers from sanitizeNumericInput, so toInt loses nothing.
        return if (addWhimModelData.saleType == SaleType.UNITS) {
            SaleLineItem(
                orderId = orderId,
                price = addWhimModelData.totalPrice.doubleOrZero(),
                name = getQuantityDisplay(),
                saleType = addWhimModelData.saleType.type,
                quantity = addWhimModelData.quantity,
                unitType = UnitType.UNITS.type,
                imageUrl = imagePath,
                storeId = orderProductInfoModel.storeId
            )
        } else {
            SaleLineItem(
                orderId = orderId,
                price = addWhimModelData.weightTotalPrice.doubleOrZero(),
                name = getQuantityDisplay(),
                saleType = addWhimModelData.saleType.type,
                quantity = addWhimModelData.weight?.toInt().intOrZero(),
                unitType = UnitType.GR.type,
                imageUrl = imagePath,
                storeId = storeId
            )
        }
    }

    private fun getQuantityText(): String {
        // Returns the unit count for unit sales, otherwise the weight in whole grams, for example
        // "3" or "250".
        return if (SaleType.isUnits(addWhimModelData.saleType)) addWhimModelData.quantity.toString() else addWhimModelData.weight?.toInt().intOrZero().toString()
    }

    private fun getQuantityDisplay(): String {
        // For weight it prints the whole grams, UnitType.GR.type, a space and the name, for
        // example 250 grams of Apples. Units use the format_quantity_whim resource with quantity
        // and name.
        return if (SaleType.isWeight(addWhimModelData.saleType)) {
            String.format(
                "%d%s %s",
                addWhimModelData.weight?.toInt(),
                UnitType.GR.type,
                addWhimModelData.name
            )
        } else {
            resourceProvider.getStringWithArgs(R.string.format_quantity_whim, addWhimModelData.quantity, addWhimModelData.name)
        }
    }

    // Strips the suffix; anything that is not left as plain digits becomes "0".
    private fun sanitizeNumericInput(sufix: String, value: String): String {
        return if (value.isNotBlank()) {
            // Only the exact suffix is removed. For example, "250gr" keeps its letters and then
            // falls back to "0".
            val cleanValue = value.replace(sufix, String.empty())
            if (cleanValue.isNotBlank() && TextUtils.isDigitsOnly(cleanValue)) cleanValue else "0"
        } else {
            "0"
        }
    }

    private fun getResizedImageFile(): File {
        // The newest file is assumed to be the photo just taken by the camera screen; 1000 and
        // 1000 are passed as the resize arguments.
        return ImageFiles.resizeImage(
            FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())),
            1000,
            1000
        )
    }

    private fun getImageUploadPath(): String {
        return pathProductImage
    }

    private fun loadProductFromOrder(order: Order, nameSearched: String) {
        // When nothing matches, any product selected earlier is kept.
        order.findProduct(nameSearched)?.let { orderProduct ->
            selectedProductModel = ProductModel(orderProduct, orderId = order.id)
        }
    }

    private fun observeOrderChanges(nameSearched: String) {
        // The callback can fire on every order change, and each match overwrites
        // selectedProductModel with the latest order data.
        observeOrderChangesUseCase.observeOrderChanges(this, orderId) { order ->
            loadProductFromOrder(order, nameSearched)
        }
    }

    companion object {
        /**
         * These keys tie createSavedState to onRestoreState; changing one side alone loses that
         * value on restore.
         */
        private const val KEY_WHIM_MODEL = "whim_data"
        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_STORE_ID = "store_id"
    }
}
