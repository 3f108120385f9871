package unnamed

import android.widget.Button
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.R

/** Contact form of the registry: submit state and the confirmation check. */
object RegistryBindings {

    @JvmStatic
    fun updateSubmitButton(button: Button, first: String?, second: String?, third: String?, fourth: String?,
                           fifth: String?, accepted: Boolean) {
        // Every field must be filled and the terms accepted.
        val filled = listOf(first, second, third, fourth, fifth).none { it.isNullOrBlank() }
        button.isEnabled = accepted && filled
    }

    @JvmStatic
    fun validateMatch(box: ValvavanInputOutlineBox, expected: String?, value: String?) {
        // No error while the confirmation is still empty.
        val mismatch = !value.isNullOrEmpty() && value != expected
        box.setError(if (mismatch) box.context.getString(R.string.copy_confirm_email_error) else null)
    }
}
