/*
 * Gson-mapped experiment flag with value equality, hash and text built from its one field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingExperiment {
    @SerializedName("show_rating_flow")
    val showRatingFlow: Boolean = false

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RatingExperiment -> false
            showRatingFlow != other.showRatingFlow -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, which agrees with equals.
        return if (showRatingFlow) 1 else 0
    }

    override fun toString(): String {
        return "RatingExperiment(showRatingFlow=$showRatingFlow)"
    }
}
