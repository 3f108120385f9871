/*
 * Holds the single required fieldId navigation argument and rebuilds it from a Bundle. A bundle
 * where the key is absent, or where it holds null, is rejected with an exception.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardSelectorFragmentArgs(
        val fieldId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSelectorFragmentArgs {
            bundle.classLoader = CardSelectorFragmentArgs::class.java.classLoader
            // An absent key and a present-but-null value raise different errors, so containsKey is
            // checked before getString.
            if (bundle.containsKey("fieldId")) {
                val fieldId : String?
                fieldId = bundle.getString("fieldId")
                if (fieldId == null) {
                    throw IllegalArgumentException("Argument \"fieldId\" is marked as non-null but was passed a null value.")
                }
                return CardSelectorFragmentArgs(fieldId)
            } else {
                throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
