package unnamed

import android.view.View

/**
 * An image information row of an order. A tap tags the row's view with tag and hands it to
 * clickListener.
 */
class ImageInformationItem(
    val tag: Any? = null,
    val clickListener: View.OnClickListener? = null
)
