/*
 * Exposes a state flow of the current source value.
 */
package unnamed

interface ValueSource {
    val flow: StateFlow<SourceValue>
}
