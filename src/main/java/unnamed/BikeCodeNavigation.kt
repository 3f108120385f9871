package unnamed

import com.valvavan.storekeeper.R

class BikeCodeNavigation {
    companion object {
        /**
         * An action with no arguments, so the destination receives an empty bundle.
         */
        fun toBikeCodeValidationAction(): NavDirections =
            ActionOnlyNavDirections(R.id.to_bikeCodeValidationMessageFragment)
    }
}
