/*
 * Produces a Modifier2 from a scale and a recording flag.
 */
package unnamed

interface PathScaler {
    fun transform(modifier: Modifier2, scale: Float, recordingEnabled: Boolean): Modifier2
}
