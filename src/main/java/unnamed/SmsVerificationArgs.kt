/*
 * Carries one required navigation argument, an email string, and rebuilds it from a Bundle. It
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmsVerificationArgs(
  val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsVerificationArgs {
      // Setting the class loader lets the bundle unparcel its contents with this module's classes
      // before the key is read.
      bundle.setClassLoader(SmsVerificationArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SmsVerificationArgs(__email)
    }
  }
}
