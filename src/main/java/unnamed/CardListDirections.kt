/*
 * Exposes a navigation action to the gateway-selection screen as an ActionOnlyNavDirections built
 * from a fixed action id, carrying no arguments.
 */
package unnamed

import com.valvavan.storekeeper.R
import androidx.navigation.ActionOnlyNavDirections

class CardListDirections {
    companion object {
        fun toSelectGatewayFragment(): ArgumentsProvider {
            return ActionOnlyNavDirections(R.id.action_cardListFragment_to_selectGatewayFragment)
        }
    }
}
