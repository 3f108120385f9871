package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * From the shipping address form, once the address is confirmed, to its summary.
 */
class ShippingAddressFormDirections private constructor() {
  companion object {
    fun create(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_shipping_address_form_to_fragment_shipping_address_summary)
  }
}
