/*
 * Holds four optional tutorial image URLs: a correct and an incorrect image for a first screen and
 * for a secondary screen. Gson fills them from the snake_case JSON names given in @SerializedName.
 * The fields are private vars, and this class exposes only getters, no setters. Equality, hash and
 * string form all cover the four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TutorialImages(
) {
    @SerializedName("correct_image_url_first_screen")
    private var tutorialCorrectImageFirstScreen: String? = null

    @SerializedName("incorrect_image_url_first_screen")
    private var tutorialIncorrectImageFirstScreen: String? = null

    @SerializedName("correct_image_url_secondary_screen")
    private var tutorialCorrectImageSecondaryScreen: String? = null

    @SerializedName("incorrect_image_url_secondary_screen")
    private var tutorialIncorrectImageSecondaryScreen: String? = null

    fun getCorrectImageUrlFirstScreen(): String? {
        return tutorialCorrectImageFirstScreen
    }

    fun getCorrectImageUrlSecondaryScreen(): String? {
        return tutorialCorrectImageSecondaryScreen
    }

    fun getIncorrectImageUrlFirstScreen(): String? {
        return tutorialIncorrectImageFirstScreen
    }

    fun getIncorrectImageUrlSecondaryScreen(): String? {
        return tutorialIncorrectImageSecondaryScreen
    }

    /**
     * Compares by value, so two instances with the same four URLs, nulls included, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TutorialImages) return false

        if (tutorialCorrectImageFirstScreen != other.tutorialCorrectImageFirstScreen) return false
        if (tutorialIncorrectImageFirstScreen != other.tutorialIncorrectImageFirstScreen) return false
        if (tutorialCorrectImageSecondaryScreen != other.tutorialCorrectImageSecondaryScreen) return false
        if (tutorialIncorrectImageSecondaryScreen != other.tutorialIncorrectImageSecondaryScreen) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null String? uses Kotlin's nullable extension, which returns 0. So
        // an unset field adds 0, and an instance with all four fields null hashes to 0.
        var result = tutorialCorrectImageFirstScreen.hashCode()
        result = 31 * result + tutorialIncorrectImageFirstScreen.hashCode()
        result = 31 * result + tutorialCorrectImageSecondaryScreen.hashCode()
        result = 31 * result + tutorialIncorrectImageSecondaryScreen.hashCode()
        return result
    }

    /**
     * Prints every field, including nulls, in declaration order.
     */
    override fun toString(): String {
        return "TutorialImages(" +
                "correctImageUrlFirstScreen=$tutorialCorrectImageFirstScreen, " +
                "incorrectImageUrlFirstScreen=$tutorialIncorrectImageFirstScreen, " +
                "correctImageurlSecondaryScreen=$tutorialCorrectImageSecondaryScreen, " +
                "incorrectImageUrlSecondaryScreen=$tutorialIncorrectImageSecondaryScreen" +
                ")"
    }
}
