/*
 * Holds the one required string argument of the verification fragment. fromBundle reads it and
 * throws IllegalArgumentException when the key is missing or its value is null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class WhatsAppVerificationFragmentArgs(
  val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhatsAppVerificationFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels with this app's loader.
      bundle.setClassLoader(WhatsAppVerificationFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return WhatsAppVerificationFragmentArgs(__email)
    }
  }
}
