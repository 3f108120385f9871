/*
 * Converts an HTML string into styled Spanned text, using the fromHtml overload that suits the
 * device's API level.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
  fun toSpanned(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
      Html.fromHtml(html)
    }
  }
}
