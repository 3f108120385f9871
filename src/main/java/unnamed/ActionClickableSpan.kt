package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Runs the action when the spanned text is tapped. The underline follows the flag; the colour is
 * left to other spans (no super call, so the default link colour is not applied).
 */
class ActionClickableSpan(
    private val underline: Boolean,
    private val action: NoArgFunction<Unit>
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }
}
