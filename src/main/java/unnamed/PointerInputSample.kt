/*
 * Immutable snapshot of one pointer sample; as a data class it compares and copies field by field.
 */
package unnamed

data class PointerInputSample(
    val id: ht7,
    val uptime: Long,
    val positionOnScreen: l27,
    val position: l27,
    val down: Boolean,
    val pressure: Float,
    val type: vt7,
    val issuesEnterExit: Boolean,
    val historical: List<vy3>,
    val scrollDelta: l27
)
