/*
 * Creates the argument-free navigation action from the purchase-card screen to the
 * shipping-address form.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.valvavan.storekeeper.R

class PurchaseCardNavigation {
    companion object {
        fun getShippingAddressAction(): ArgumentsProvider {
            return ActionOnlyNavDirections(
                R.id.action_fragment_how_get_purchase_card_to_fragment_shipping_address_form
            )
        }
    }

}
