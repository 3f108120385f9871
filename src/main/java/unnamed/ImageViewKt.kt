/*
 * Data-binding adapters for ImageView. imageUrl hands the URL to Glide, which loads into the same
 * view. The color overlay snapshots the current drawable as a bitmap, runs applyGradient on it,
 * shows the result and optionally washes it with white.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

@BindingAdapter(
    "color_start",
    "color_end",
    "color_filter_portion",
    "color_start_always_visible",
    requireAll = false
)
fun ImageView.applyColorOverlay(
    colorStart: String,
    colorEnd: String?,
    colorPortion: Float = 0.2f,
    colorStartAlwaysVisible: Boolean = true
) {
    measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    drawable.toBitmap(measuredWidth, measuredHeight).let { image ->
        val gradientImage = image.applyGradient(
            image,
            colorStart,
            colorEnd ?: colorStart
        )
        val gradientDrawable = BitmapDrawable(resources, gradientImage)
        setImageDrawable(gradientDrawable)

        // The white wash is applied only when colorStartAlwaysVisible is false; with the default
        // of true the gradient is left as drawn.
        if (!colorStartAlwaysVisible)
            applyColorFilter(colorPortion)
    }
}

/** Washes the image with white at the given opacity (portion of 1). */
private fun ImageView.applyColorFilter(portion: Float) {
    // The portion is clamped to 0..1 and scaled to alpha, so 0.2 gives alpha 51 and 1.5 gives 255.
    setColorFilter(Color.argb((portion.coerceIn(0f, 1f) * 255).toInt(), 255, 255, 255), PorterDuff.Mode.SRC_ATOP)
}
