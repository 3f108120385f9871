/*
 * Extension functions that turn a code verification flow into the matching title string and icon
 * on the code screen. There is one branch for each of the three channels.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.valvavan.rennenia.ui.modelViews.login.CodeVerificationFlow
import com.valvavan.storekeeper.R

/** The title of the code screen names the channel the code was sent by. */
fun TextView.bindTitle(flow: CodeVerificationFlow) {
    // A when used as an expression must be exhaustive, so adding a flow breaks the build until it
    // gets a string here and an icon below.
    setText(
        when (flow) {
            CodeVerificationFlow.SMS -> R.string.register_title_validate_code_sms
            CodeVerificationFlow.WHATSAPP -> R.string.register_title_validate_code_whatsapp
            CodeVerificationFlow.EMAIL -> R.string.register_title_validate_code_email
        }
    )
}

/**
 * Picks the icon for the same channel that bindTitle names.
 */
fun ImageView.bindIcon(flow: CodeVerificationFlow) {
    setImageResource(
        when (flow) {
            CodeVerificationFlow.SMS -> R.drawable.ic_sms
            CodeVerificationFlow.WHATSAPP -> R.drawable.ic_whatsapp
            CodeVerificationFlow.EMAIL -> R.drawable.ic_email
        }
    )
}
