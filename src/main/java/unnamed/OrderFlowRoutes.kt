package unnamed

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.SeekerActivity
import com.valvavan.rennenia.ui.genericModel.SeekerModel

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
 * Market orders search the store's catalogue instead, with code 1007 like orderActionModel's
 * seeker. The name a deeplink searched travels along as "name_searched".
 */
internal fun marketOrderFlowActivityModel(
    orderId: String,
    storeId: Int,
    scannedEanLabel: String,
    deeplinkScannedName: String,
): StartActivityModel =
    StartActivityModel(
        SeekerActivity::class.java,
        mapOf(
            "seeker_model" to SeekerModel(orderId = orderId, storeId = storeId, storeType = "", eanScanned = scannedEanLabel),
            "name_searched" to deeplinkScannedName,
        ),
        1007,
    )
