/*
 * Carries a navigation destination's two arguments and rebuilds them from a Bundle, throwing
 * IllegalArgumentException when either key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class AmountDebtPaymentFragmentArgs(
    val name: String,
    val hasCode: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountDebtPaymentFragmentArgs {
            // Sets the loader before any read so the bundle's contents are unpacked with this
            // class's loader.
            bundle.classLoader = AmountDebtPaymentFragmentArgs::class.java.classLoader
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // A present key that maps to null is rejected just like a missing one, because
                // name is non-null.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __hasCode : Boolean
            if (bundle.containsKey("hasCode")) {
                // hasCode has no fallback, so a missing key throws instead of taking the false
                // that getBoolean would return.
                __hasCode = bundle.getBoolean("hasCode")
            } else {
                throw IllegalArgumentException("Required argument \"hasCode\" is missing and does not have an android:defaultValue")
            }
            return AmountDebtPaymentFragmentArgs(__name, __hasCode)
        }
    }}
