package unnamed

import com.valvavan.base.models.StartActivityModel

/**
 * The order flow opened from a scan on the home: add-product for the order, at its current action
 * point when it has one (favor orders pass it; -1 means none).
 */
internal fun orderFlowActivityModel(
    orderId: String,
    actionId: Int? = null,
    scannedEanLabel: String = "",
): StartActivityModel =
    addProductModel(
        orderId = orderId,
        currentActionPointId = actionId?.takeIf { it >= 0 },
        eanScanned = scannedEanLabel,
    )

/**
 * Market orders add the product the courier couldn't find in the store's catalogue by hand (a whim), under the name
 * they searched and the code they scanned.
 */
internal fun marketOrderFlowActivityModel(
    orderId: String,
    storeId: Int,
    scannedEanLabel: String,
    deeplinkScannedName: String,
): StartActivityModel =
    addManuallyProductActivity(orderId, storeId, eanScanned = scannedEanLabel, nameSearched = deeplinkScannedName)
