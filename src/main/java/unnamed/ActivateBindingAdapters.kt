/*
 * Static helpers that set enabled state, text and visibility on views from plain values.
 * @JvmStatic lets Java callers use them as static methods without the object instance.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel

/** Courier activation screen. */
object ActivateBindingAdapters {

    @JvmStatic
    fun bindActivateButton(
        button: Button,
        courierValid: Boolean,
        descriptionVisible: Boolean,
        identity: IdentityVerificationModel?,
        loading: Boolean,
        checkboxChecked: Boolean,
        containerVisible: Boolean,
        termsAccepted: Boolean,
    ) {
        // A pending identity check (description shown with a model) keeps the button off.
        val identityPending = descriptionVisible && identity != null
        // All six conditions must hold at once. For example, with everything true except loading,
        // the button is disabled. A shown description with a null identity model does not block
        // it.
        button.isEnabled = containerVisible && courierValid && checkboxChecked && termsAccepted && !loading && !identityPending
    }

    @JvmStatic
    fun setActive(view: TextView, active: Boolean) {
        view.isEnabled = active
    }

    @JvmStatic
    fun setIdentityText(view: TextView, text: String?) {
        view.text = text
        // Null, empty or whitespace-only text hides the view with GONE, so it takes no space; any
        // other text shows it.
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
