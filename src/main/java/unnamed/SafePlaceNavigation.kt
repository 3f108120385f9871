package unnamed

import com.valvavan.storekeeper.R

class SafePlaceNavigation {

    companion object {
        /**
         * Moves from the first safe-place photo step to the second.
         */
        fun toStepTwoAction(): wm6 =
            a3(R.id.action_stepOneSafePlacePhotoFragment_to_stepTwoSafePlacePhotoFragment)
    }
}
