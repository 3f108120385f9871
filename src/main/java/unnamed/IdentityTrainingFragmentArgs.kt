/*
 * Holds the optional step code passed to a navigation destination. Equality and hashing depend on
 * that value alone, and fromBundle rebuilds it from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class IdentityTrainingFragmentArgs(
  val stepCode: String? = null
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as IdentityTrainingFragmentArgs

    if (stepCode != other.stepCode) return false

    return true
  }

  override fun hashCode(): Int {
    return stepCode?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "IdentityTrainingFragmentArgs(stepCode=$stepCode)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdentityTrainingFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = IdentityTrainingFragmentArgs::class.java.classLoader
      val __stepCode : String?
      if (bundle.containsKey("step_code")) {
        __stepCode = bundle.getString("step_code")
      } else {
        __stepCode = null
      }
      return IdentityTrainingFragmentArgs(__stepCode)
    }
  }
}
