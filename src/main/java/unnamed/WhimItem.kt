/*
 * Mutable row data. subtitle sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package unnamed

import android.view.View

data class WhimItem (
    var title: String,
    var titleBold: Boolean,
    var description: String,
    var listener: View.OnClickListener?,
    var viewTag: String
) {
    var subtitle: String? = null
}
