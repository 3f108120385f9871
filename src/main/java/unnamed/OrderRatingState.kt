/*
 * A rating element carrying its options, its current rating status and whether it is rated.
 */
package unnamed

interface OrderRatingState : RatingElement {
    val options: List<RatingOption>
    val rating: RatingStatus
    val isRated: Boolean
}
