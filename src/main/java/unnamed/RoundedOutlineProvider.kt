/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius. The outline comes from the
 * background bounds, inset by xOffset and yOffset, then shifted down by extraOffset.
 */
package unnamed

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(
    private val cornerRadius: Float, private var xOffset: Float, private var yOffset: Float,
    private var extraOffset: Int
) : ViewOutlineProvider() {
    private val rect = Rect()
    private val outlineRect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        // With no view or no background, rect keeps its previous bounds, which are empty at first.
        view?.background?.copyBounds(rect)
        outlineRect.set(rect)
        // Offsets are truncated, so an xOffset of 3.7 insets each side by 3.
        outlineRect.inset(xOffset.toInt(), yOffset.toInt())
        outlineRect.offset(0, extraOffset)

        outline?.setRoundRect(outlineRect, cornerRadius)
    }
}
