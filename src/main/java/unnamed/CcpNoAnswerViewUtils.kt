/*
 * Extension helpers that set an EditText's keyboard type and a Button's text, visibility and
 * enabled state from a CcpNoAnswerViewState, so a screen can re-apply both whenever the state
 * changes.
 */
package unnamed

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerViewState
import com.valvavan.storekeeper.R

object CcpNoAnswerViewUtils {
    @JvmStatic
    @MethodMarker
    fun EditText.applyInputType(state: CcpNoAnswerViewState?) {
       // Null and every state except INPUT_PHONE_NUMBER fall back to TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_CAP_SENTENCES.
       when (state) {
           CcpNoAnswerViewState.INPUT_PHONE_NUMBER -> inputType = InputType.TYPE_CLASS_PHONE
           else -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
       }
    }

    @JvmStatic
    @MethodMarker
    fun Button.applyButtonState(state: CcpNoAnswerViewState?, text: String?) {
        // Null and unlisted states leave the button untouched, keeping its previous text and
        // visibility. INFORMATION_FINISH only hides the button and changes neither its text nor
        // its enabled state.
        when (state) {
            CcpNoAnswerViewState.INFORMATION_START -> {
                this.text = context.getString(R.string.copy_ccp_no_answer_start)
                this.visibility = View.VISIBLE
                this.isEnabled = true
            }
            CcpNoAnswerViewState.INFORMATION_FINISH -> {
                this.visibility = View.GONE
            }
            CcpNoAnswerViewState.INPUT_ADDRESS,
            CcpNoAnswerViewState.INPUT_PHONE_NUMBER -> {
                this.text = context.getString(R.string.copy_ccp_no_answer_confirm)
                this.visibility = View.VISIBLE
                // The confirm button is enabled only once the entered text is non-empty.
                // TextUtils.isEmpty counts null as empty.
                this.isEnabled = !TextUtils.isEmpty(text)
            }
            else -> {}
        }
    }
}
