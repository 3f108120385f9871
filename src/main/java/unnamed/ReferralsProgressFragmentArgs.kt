/*
 * Navigation arguments holding one optional source string, rebuilt from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReferralsProgressFragmentArgs(
    val source: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralsProgressFragmentArgs {
            // Set before reading so the bundle unpacks with this class's loader.
            bundle.classLoader = ReferralsProgressFragmentArgs::class.java.classLoader
            return ReferralsProgressFragmentArgs(
                if (bundle.containsKey("source")) {
                    requireNotNull(bundle.getString("source")) { "Argument \"source\" is marked as non-null but was passed a null value." }
                } else {
                    ""
                },
            )
        }
    }
}
