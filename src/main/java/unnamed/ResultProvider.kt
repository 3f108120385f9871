/*
 * Extends Modifier2.ElementBase with a read-only result of type InspectableProperties.
 */
package unnamed

interface ResultProvider : Modifier2.ElementBase {
    val result: InspectableProperties
}
