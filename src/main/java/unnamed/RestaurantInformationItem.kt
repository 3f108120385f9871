package unnamed

import android.view.View

/**
 * A restaurant information row: a big title, a title and an optional description. Only a row
 * with a description is clickable; its view is then tagged with id.
 */
class RestaurantInformationItem(
    val id: String = "",
    val titleBig: CharSequence? = null,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val clickListener: View.OnClickListener? = null
) {
    val hasDescription: Boolean
        get() = !description.isNullOrEmpty()
}
