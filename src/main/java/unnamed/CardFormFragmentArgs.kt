/*
 * Navigation arguments that hold an optional ReasonDetail. fromBundle reads them from a Bundle,
 * and equals and hashCode compare them by that single value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import java.io.Serializable
import androidx.navigation.NavArgs

class CardFormFragmentArgs(
    val optionSelected: ReasonDetail? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardFormFragmentArgs {
            // The class loader is set first so the bundle can unparcel ReasonDetail with this
            // app's classes.
            bundle.classLoader = CardFormFragmentArgs::class.java.classLoader
            val __optionSelected : ReasonDetail?
            if (bundle.containsKey("optionSelected")) {
                // The check asks whether ReasonDetail can be stored in a Bundle at all. If it can,
                // the stored value is cast, and a stored null stays null.
                if (Parcelable::class.java.isAssignableFrom(ReasonDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReasonDetail::class.java)) {
                    __optionSelected = bundle.get("optionSelected") as ReasonDetail?
                } else {
                    throw UnsupportedOperationException(ReasonDetail::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error: the argument falls back to null, the same as the
                // constructor default.
                __optionSelected = null
            }
            return CardFormFragmentArgs(__optionSelected )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardFormFragmentArgs) return false
        if (optionSelected != other.optionSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // A null optionSelected hashes to 0, so two argument sets that both lack a reason are
        // equal and hash alike.
        var result = optionSelected?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "CardFormFragmentArgs(optionSelected=$optionSelected)"
    }
}
