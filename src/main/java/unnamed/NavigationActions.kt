/*
 * The companion returns a private provider that pairs the navigation action id with a Bundle
 * holding the optional step code.
 */
package unnamed

import android.os.Bundle

class NavigationActions {

    companion object {
        fun actionRumioDocumentListFragmentToIdentityTrainingFragment(
            stepCode: String? = null
        ): ArgumentsProvider =
            ActionRumioDocumentListFragmentToIdentityTrainingFragment(stepCode)
    }

    private data class ActionRumioDocumentListFragmentToIdentityTrainingFragment(
        private val stepCode: String? = null
    ) : ArgumentsProvider {
        override val actionId: Int
            get() = R.id.action_rumio_document_list_fragment_to_identity_training_fragment

        /**
         * @return a [Bundle] holding the step code under "step_code"
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null step code is still written under "step_code", as a null string.
                result.putString("step_code", stepCode)
                return result
            }
    }
}
