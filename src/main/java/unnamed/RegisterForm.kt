/*
 * Binding helpers for a registration form: they enable submit once fields validate, tint part of
 * an email, and show a password mismatch error.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.R

@MethodMarker
fun Button.setSubmitEnabled(
    city: String,
    email: String,
    passWord: String,
    repeatPassword: String,
    confirmEmail: String,
    termsAccepted: Boolean
) {
    // Enabled only when city, email and password are non-empty, terms are accepted, and both
    // repeat fields match exactly; the confirm email needs no emptiness test because it must equal
    // the non-empty email.
    isEnabled =
        city.isNotEmpty() &&
            termsAccepted &&
            email.isNotEmpty() &&
            passWord.isNotEmpty() &&
            passWord == repeatPassword &&
            confirmEmail == email
}

@MethodMarker
fun TextView.applyEmailHighlight(email: String) {
    // The pattern matches lowercase letters followed by a literal dot, such as "ab." in "ab.cd";
    // matched text gets the green span.
    text = TextSpanUtils.highlightRegex(
        email,
        "[a-z]+\\.",
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green))
    )
}

@MethodMarker
fun ValvavanInputOutlineBox.setPasswordError(
    passWord: String,
    repeatPassword: String
) {
    // The error shows only once the repeat field has text that differs from the password; an empty
    // or matching repeat clears it with null.
    setError(
        if (repeatPassword.isNotEmpty() && passWord != repeatPassword)
            context.getString(R.string.register_password_error)
        else
            null
    )
}
