/*
 * A font given by its weight, an Int style and an Int loading strategy.
 */
package unnamed

interface Font {
    val weight: FontWeight
    val style: Int
    val loadingStrategy: Int

    interface Marker
}
