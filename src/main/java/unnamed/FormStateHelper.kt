/*
 * Enables a button only when four form inputs pass validation, and swaps a layout's background
 * between two drawables by a flag.
 */
package unnamed

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.storekeeper.R

object FormStateHelper {

    /**
     * Needs all three strings non-blank, i above zero and email accepted by isValidEmail; for
     * example, i = 0 alone disables the button.
     */
    private fun isFormValid(name: String, telephone: String, i: Int, email: String): Boolean =
        name.isNotBlank() && telephone.isNotBlank() && i > 0 && email.isNotBlank() && TextSpanUtils.isValidEmail(email)

    @JvmStatic
    fun updateButtonState(button: Button, name: String, telephone: String, i: Int, email: String) {
        button.isEnabled = isFormValid(name, telephone, i, email)
    }

    @JvmStatic
    fun setLayoutBackground(constraintLayout: ConstraintLayout, z: Boolean) {
        val context = constraintLayout.context
        constraintLayout.background = ResourceCompat.getDrawable(
            context, if (z) R.drawable.rectangle_white_stroke_gray else
                R.drawable.rectangle_white_light_stroke_red
        )
    }
}
