package unnamed

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup

/**
 * Devuelve true si es Flujo tienda, false para no tienda
 */
fun ActiveOrderGroup.isStoreFlowActive(
    state: String? = null
): Boolean {
    // A passed-in state overrides the one resolved from this group.
    val mState = state ?: ActiveOrderStateResolver.getOrderState(this)

    //Es turbo y es Instore
    if (isTurbo && isInStore()) return false

    // Unless the order is turbo in-store, Valvavan cash or an in-progress, on-the-way or arrived
    // state always means store flow.
    return isValvavanCash ||
            mState.isInProgressState() ||
            mState.isOnTheRoute() ||
            mState.isArrivedOrNeedsValidation() ||
            ((!isPicking || mState != "in_store_confirm_products") &&
                    (if (isCashLess) {
                        // Caso cashless tienda
                        isCashlessInStoreState
                                || isValvavanFavor
                                // Caso valvavan cash pertenece al flujo store
                                || activeOrder.isValvavanCash
                    } else {
                        // This branch is reached only when the order is not picking in
                        // in_store_confirm_products.
                        isValvavanFavor ||
                                (isNoCashlessRestaurant && activeOrder.isInStoreState) ||
                                mState.isInStoreState() ||
                                mState == "in_store_buy_products"
                    }))
}
