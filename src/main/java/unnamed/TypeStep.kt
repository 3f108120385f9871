/*
 * Pairs a nullable circle style with a required circle background value.
 */
package unnamed

data class TypeStep(
    val circleStyle: Int?,
    val circleBackground: Int
)
