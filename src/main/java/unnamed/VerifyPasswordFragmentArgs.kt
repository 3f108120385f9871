/*
 * Holds navigation arguments for a password-verification screen and rebuilds them from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyPasswordFragmentArgs(
  val email: String,
  val isCandidate: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyPasswordFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents.
      bundle.setClassLoader(VerifyPasswordFragmentArgs::class.java.classLoader)
      // A missing key and a null value both throw IllegalArgumentException.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __isCandidate : Boolean
      // isCandidate is optional and falls back to false when its key is absent.
      if (bundle.containsKey("isCandidate")) {
        __isCandidate = bundle.getBoolean("isCandidate")
      } else {
        __isCandidate = false
      }
      return VerifyPasswordFragmentArgs(__email, __isCandidate)
    }
  }
}
