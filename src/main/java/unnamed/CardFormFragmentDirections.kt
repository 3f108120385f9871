/*
 * Builds navigation directions for leaving the card form: one goes to the confirmation screen with
 * no arguments, and the other goes to the card selector carrying a field id under the bundle key
 * "fieldId". Callers reach both only through the companion factories, because the outer class has
 * a private constructor and the argument-carrying type is private to this file.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

private class ActionCardFormFragmentToCardSelectorFragment(
  public val fieldId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_cardFormFragment_to_cardSelectorFragment


  /**
   * A new Bundle is built on each read, so editing a returned bundle does not change later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("fieldId", this.fieldId)
      return result
    }

  /**
   * Two directions are equal only when their field ids match, and hashCode uses that same field,
   * so the two agree.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCardFormFragmentToCardSelectorFragment) return false

    if (fieldId != other.fieldId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = fieldId.hashCode()
    return result
  }

  public override fun toString(): String = "ActionCardFormFragmentToCardSelectorFragment(fieldId=$fieldId)"
}

public class CardFormFragmentDirections private constructor() {
  public companion object {
    public fun actionToConfirmationCardDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardFormFragment_to_confirmationCardDataFragment)

    public fun actionToCardSelectorFragment(fieldId: String): NavDirections =
        ActionCardFormFragmentToCardSelectorFragment(fieldId)
  }
}
