/*
 * Turns a selected position into haptic feedback on the given view. The first HapticTypes value
 * gives a long press, the second a text-handle move, and any other position gives nothing.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(
    private val view: View
) : HapticPerformer {

    override fun onPositionSelected(position: Int) {
        when {
            HapticTypes.areEqual(position, HapticTypes.firstValue) -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
            HapticTypes.areEqual(position, HapticTypes.secondValue) -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
