/*
 * Builds navigation actions, typed as ArgumentsProvider, for two destinations. The card form
 * action carries an optional ReasonDetail under the key "optionSelected". The card list action
 * carries no arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections

class CardFormNavigation {


    companion object {

        /**
         * A null optionSelected, the default, still produces an action, and the bundle then stores
         * null under the key.
         */
        fun toCardFormFragment(optionSelected: ReasonDetail? = null): ArgumentsProvider =
            ToCardFormAction(optionSelected)


        fun toCardListFragment(): ArgumentsProvider =
            ActionOnlyNavDirections(R.id.action_confirmationCardDataFragment_to_cardListFragment)

    }

    /**
     * Equality and hashing depend only on optionSelected, because actionId is the same for every
     * instance.
     */
    private class ToCardFormAction(
        private val optionSelected: ReasonDetail? = null,

    ) : ArgumentsProvider {

        /**
         * The navigation action id.
         */
        override val actionId: Int = R.id.action_confirmationCardDataFragment_to_cardFormFragment

        /**
         * A new Bundle is built on each read. The value is stored as Parcelable if ReasonDetail
         * implements Parcelable, otherwise as Serializable if it implements Serializable.
         * Parcelable wins when both apply, and the bundle stays empty when neither does.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(ReasonDetail::class.java) -> putParcelable(
                        "optionSelected",
                        optionSelected as Parcelable?
                    )
                    Serializable::class.java.isAssignableFrom(ReasonDetail::class.java) -> putSerializable(
                        "optionSelected",
                        optionSelected as Serializable?
                    )
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCardFormAction) return false
            if (optionSelected != other.optionSelected) return false
            return true
        }

        /**
         * Hashes only optionSelected, using 0 for null, so instances that equals treats as equal
         * get equal hash codes.
         */
        override fun hashCode(): Int {
            var result = optionSelected?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionConfirmationCardDataFragmentToCardFormFragment(optionSelected=$optionSelected)"
        }
    }
}
