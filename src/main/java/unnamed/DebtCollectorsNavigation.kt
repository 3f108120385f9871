/*
 * Supplies the navigation action to the amount-debt-payment destination. The private constructor
 * and the private nested class mean callers get only an ArgumentsProvider from createAction.
 */
package unnamed

import android.os.Bundle

class DebtCollectorsNavigation private constructor() {

    companion object {

        fun createAction(name: String, hasCode: Boolean): ArgumentsProvider =
            ActionDebtCollectorsFragmentToAmountDebtPaymentFragment(name, hasCode)

    }

    private class ActionDebtCollectorsFragmentToAmountDebtPaymentFragment(
        private val name: String,
        private val hasCode: Boolean
    ) : ArgumentsProvider {

        override val actionId: Int = ButtonViewIds.amountDebtPaymentAction

        /**
         * A new Bundle is built on every read. Its keys are the literal strings name and hasCode.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("name", name)
                putBoolean("hasCode", hasCode)
            }
        }

        /**
         * Equality compares name and hasCode by value; hashCode folds the same two fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDebtCollectorsFragmentToAmountDebtPaymentFragment) return false

            if (name != other.name) return false
            return hasCode == other.hasCode
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // For example, hasCode true gives 31 × name.hashCode() + 1, and false adds 0.
            result = 31 * result + (if (hasCode) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionDebtCollectorsFragmentToAmountDebtPaymentFragment(name=$name, hasCode=$hasCode)"
        }
    }

}
