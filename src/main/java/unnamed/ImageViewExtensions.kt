/*
 * Adds ImageView helpers. One loads a possibly null url through Glide with full disk caching and
 * optional placeholder and error drawables; the other sets a drawable resource directly.
 */
package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null
) {
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply {
            // Each drawable is applied only when its resource id is given.
            placeholderResId?.let { placeholder(ContextCompat.getDrawable(this@loadImage.context, it)) }
            errorResId?.let { error(ContextCompat.getDrawable(this@loadImage.context, it)) }
        }
        .into(this)
}

fun ImageView.setDrawableResource(@DrawableRes resInt: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resInt))
}
