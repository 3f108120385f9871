/*
 * Creates the navigation action from the card selector to the card form, and carries the selected
 * ReasonDetail as the argument "optionSelected". Callers get it only through toCardFormAction,
 * because both the outer constructor and the action class are private. The arguments Bundle is
 * rebuilt each time it is read.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import java.io.Serializable

class CardSelectorDirections private constructor() {
  private data class ActionCardSelectorFragmentToCardFormFragment(
    val optionSelected: ReasonDetail? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardSelectorFragment_to_cardFormFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // ReasonDetail is a fixed class, so every call takes the same branch. Parcelable is
        // checked before Serializable. If ReasonDetail is neither, the Bundle is returned empty
        // and the selection is not passed. A null selection is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(ReasonDetail::class.java)) {
          result.putParcelable("optionSelected", optionSelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReasonDetail::class.java)) {
          result.putSerializable("optionSelected", optionSelected as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toCardFormAction(optionSelected: ReasonDetail?): NavDirections =
        ActionCardSelectorFragmentToCardFormFragment(optionSelected)
  }
}
