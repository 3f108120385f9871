package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections

class SafePlaceNavigation {

    companion object {
        /**
         * Moves from the first safe-place photo step to the second.
         */
        fun toStepTwoAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_stepOneSafePlacePhotoFragment_to_stepTwoSafePlacePhotoFragment)

        /**
         * Goes back from the second safe-place photo step to the first.
         */
        fun backToStepOnePhotoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.backToStepOnePhotoFragment)
    }
}
