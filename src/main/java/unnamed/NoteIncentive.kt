/*
 * Holds an incentive note's title with an optional icon URL, text color and size.
 */
package unnamed

data class NoteIncentive(
    val title: String,
    val iconUrl: String?,
    val textColor: Int?,
    val textSize: Int?
)
