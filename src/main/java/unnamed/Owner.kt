/*
 * Declares the contract between a Compose layout-node tree and the host that owns it. The host
 * supplies the services nodes read, such as text input, focus, clipboard, density and the snapshot
 * observer. Nodes in turn invoke its callbacks when they attach, detach, move, change semantics or
 * need remeasuring or relayout.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.unit.LayoutDirection

interface Owner {

    val fontLoader: Font.ResourceLoader
    val pointerIconService: PointerIconService
    val focusManager: FocusManager
    val clipboardManager: ClipboardManager
    val textToolbar: TextToolbar
    val autofillTree: AutofillTree
    val autofill: Autofill?
    val density: Density
    val layoutDirection: LayoutDirection
    val sharedDrawScope: SharedDrawScope
    val windowInfo: WindowInfo

    val fontFamilyResolver: FontFamily.Resolver
    val hapticFeedBack: HapticFeedback

    val inputModeManager: InputModeManager

    val textInputService: TextInputService

    val modifierLocalManager: ModifierLocalManager
    val viewConfiguration: ViewConfiguration
    /**
     * showLayoutBounds is the only property here that can be reassigned; every other one is
     * read-only.
     */
    var showLayoutBounds: Boolean

    val snapshotObserver: OwnerSnapshotObserver

    val accessibilityManager: AccessibilityManager

    companion object {
        /**
         * The private setter means only code inside this companion object can change it from
         * false.
         */
        var assertionsEnabled: Boolean = false
            private set
    }

    fun localToScreen(localPosition: Long): Long
    fun calculateLocalPosition(positionInWindow: Long): Long
    fun onLayoutChange(layoutNode: LayoutNode)
    fun onAttach(node: LayoutNode)
    fun onDetach(node: LayoutNode)
    fun onNodeRemoved(node: LayoutNode)
    fun onSemanticsChange()
    fun invalidateSemantics()
    fun onPositionChange(layoutNode: LayoutNode)

    fun requestRemeasure(
        layoutNode: LayoutNode,
        affectsLookahead: Boolean,
        forceRequest: Boolean
    )

    fun requestRelayout(
        layoutNode: LayoutNode,
        affectsLookahead: Boolean,
        forceRequest: Boolean
    )

    fun measureAndLayout(forceRequest: Boolean)
    fun registerCallback(callback: Callback)

    /**
     * Returns a layer whose content is drawn by drawBlock on a Canvas, with invalidateParentLayer
     * handed over as the callback for invalidating the parent layer.
     */
    fun createLayer(
        drawBlock: (Canvas) -> Unit,
        invalidateParentLayer: () -> Unit
    ): OwnedLayer

    fun onBoundsChange(action: () -> Unit)
    fun requestFocus(): Boolean
    fun remeasureAtPosition(layoutNode: LayoutNode, position: Long)

    /**
     * As a fun interface, Callback can be passed to registerCallback as a lambda.
     */
    fun interface Callback {
        fun run()
    }
}
