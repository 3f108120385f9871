/*
 * Hides or shows the soft keyboard through the system InputMethodManager, starting from either an
 * activity or a single view.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboardFromActivity() {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // If nothing has focus, a newly created View supplies the window token instead.
    var view: View? = this.currentFocus
    view?.clearFocus()
    imm.hideSoftInputFromWindow((view ?: View(this)).windowToken, 0)
}

fun View.hideKeyboardFromView() {
    val imm: InputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/** Focuses this view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // Focus is requested before showing, so the input method has this view as its target.
    requestFocus()
    val imm: InputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
