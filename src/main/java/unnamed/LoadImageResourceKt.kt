package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a drawable resource in the view through Glide, so animated drawables (GIF) play too.
 */
fun loadImageResource(imageView: ImageView, resId: Int) {
    Glide.with(imageView).load(resId).into(imageView)
}
