package unnamed

import android.graphics.RenderNode

/**
 * Clears render effects from RenderNodes.
 */
internal object RenderEffectClearer {

    /**
     * Clears the render effect from the given RenderNode.
     *
     * @param renderNode The RenderNode to clear the effect from
     */
    public fun clearRenderEffect(renderNode: RenderNode, renderEffectTarget: RenderEffectTarget) {
        // RenderNode.setRenderEffect needs API 31, and null removes any effect.
        renderNode.setRenderEffect(null)
    }
}
