/*
 * Describes a type parameter by its name, variance and upper bounds.
 */
package unnamed

import kotlin.reflect.KVariance

interface TypeParameter4 : RatingStatus {
    val name: String
    val variance: KVariance
    val upperBounds: List<OrderRatingState>
}
