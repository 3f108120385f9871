/*
 * Modifier element whose InspectableProperties start with enabled and focusable set and are then
 * passed to block, which may overwrite them. Equality and hashing use only those properties, so
 * instances with equal properties compare equal whatever their inspector info.
 */
package unnamed

import androidx.compose.ui.platform.NoInspectorInfo
import java.util.concurrent.atomic.AtomicInteger

/**
 * Modifier element holding [InspectableProperties] built from [block].
 */
class InspectableModifier(
    enabled: Boolean,
    focusable: Boolean,
    block: SemanticsPropertySetter.() -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo
) : ResultProvider<InspectableProperties>, InfoConsumer(inspectorInfo) {

    private val properties = InspectableProperties()
    init {
        properties.setEnabled(enabled)
        properties.setFocusable(focusable)
        properties.block()
    }

    companion object {
        /**
         * nextId returns ids that increase across the whole process starting at 1, and the
         * AtomicInteger keeps each increment atomic across threads.
         */
        private var idCounter = AtomicInteger(0)

        fun nextId(): Int {
            return idCounter.addAndGet(1)
        }
    }
    override val result: InspectableProperties get() = properties

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectableModifier) return false
        return result == other.result
    }

    override fun hashCode() = result.hashCode()
}
