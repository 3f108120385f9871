/*
 * Supplies an argument-free navigation action to to_registerBikeCodeFragment. The class itself
 * cannot be instantiated.
 */
package unnamed

import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class RegisterBikeFragmentDirections private constructor() {
  companion object {
    fun toRegisterBikeCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_registerBikeCodeFragment)
  }
}
