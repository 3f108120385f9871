/*
 * Applies an image model to an ImageView: the image, the tint colour resource and the background
 * are each applied only when non-null, so a missing field keeps the view's current value.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.valvavan.components.widgets.model.views.ImageModelWidget

internal fun ImageView.applyImageModel(item: ImageModelWidget) {
    item.imageRes?.let {
        setImageResource(it.toInt())
    }
    item.imageTint?.let {
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it.toInt()))
    }
    item.backgroundRes?.let {
        setBackgroundResource(it.toInt())
    }
}
