/*
 * Holds the data for one option card: title and icon are Ints, and subTitle is a String.
 */
package unnamed

data class OptionRequestCardModel(
    val idItem: Int,
    val title: Int,
    val subTitle: String,
    val icon: Int
)
