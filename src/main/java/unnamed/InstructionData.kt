/*
 * Groups three Int values with an optional banner text.
 */
package unnamed

data class InstructionData(
    val image: Int,
    val title: Int,
    val description: Int,
    val banner: String = ""
)
