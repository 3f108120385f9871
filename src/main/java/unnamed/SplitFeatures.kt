/*
 * Returns the canShow flag of the new-registration-flow experiment, and false when the
 * experiment's JSON cannot be parsed.
 */
package unnamed

import com.google.gson.JsonSyntaxException

object SplitFeatures {

    fun isNewRegistrationFlowEnabled(split: ExperimentProvider): Boolean {
        return try {
            split.getExperiment(
                "show_new_registration_flow",
                NewRegistrationFlow::class.java,
            )?.canShow
                .orFalse()
        } catch (ex: JsonSyntaxException) {
            false
        }
    }
}
