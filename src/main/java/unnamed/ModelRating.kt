/*
 * Pairs a rating's display text with its integer id, with data-class equality.
 */
package unnamed

data class ModelRating(
    val text: String,
    val id: Int
)
