/*
 * Extension properties on FormattedPhone that derive its merged semantics configuration and its
 * bounds in the root.
 */
package unnamed

import androidx.compose.ui.semantics.getOrNull

val FormattedPhone.mergedConfig: InspectableProperties
    get() {
        val parentNode =
            ModifierFactory.findFirst(this, FlagRegistry.semantics) as? FormattedPhone
        // Recurses upward: a non-empty config is merged with the parent's merged config. The
        // recursion stops at a node with no parent or with an empty config, which is returned as
        // it is.
        return if (parentNode != null && !config.isEmpty()) {
            config.copyConfig().apply { mergeFrom(parentNode.mergedConfig) }
        } else {
            config
        }
    }

val FormattedPhone.hasKeyedSemantics: Boolean
    get() = this.config.getOrNull(SemanticsKeys.selectionHandleKey) != null

val FormattedPhone.boundsInRoot: Rect2
    get() {
        // Any non-empty unmerged config gives Rect2.zero. Otherwise hasKeyedSemantics picks which
        // call reads the bounds from the node that findNode returns.
        return when {
            !unmergedConfig.isEmpty() -> Rect2.zero
            !hasKeyedSemantics -> LayoutCoordinatesKt.getBoundsInRoot(
                ModifierFactory.findNode(this, FlagRegistry.semantics)
            )
            else -> ModifierFactory.findNode(this, FlagRegistry.semantics).boundsInRoot()
        }
    }
