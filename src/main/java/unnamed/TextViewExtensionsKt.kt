@file:JvmName("TextViewExtensionsKt")

package unnamed

import android.widget.TextView

/**
 * Each argument is a drawable resource id, and 0 leaves that side empty.
 */
fun TextView.setCompoundDrawablesIntrinsic(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
