package unnamed

import android.webkit.WebView

/**
 * Steps back through the page history; returns false when there is no page to go back to.
 */
fun WebView.onBackPressed(): Boolean {
    if (!canGoBack()) return false
    goBack()
    return true
}
