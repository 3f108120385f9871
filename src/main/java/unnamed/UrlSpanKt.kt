/*
 * Builds an Android URLSpan from the UrlInfo's url() string, so the URL can be attached to text.
 */
package unnamed

import android.text.style.URLSpan

fun UrlInfo.toUrlSpan(): URLSpan = URLSpan(url())
