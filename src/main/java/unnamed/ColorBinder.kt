package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.valvavan.storekeeper.R

object ColorBinder {

    // Tints the circle background with the given color, keeping the plain circle when tinting is not possible.
    @JvmStatic
    fun setTextBackground(appCompatTextView: TextView, color: String?) {
        // If the circle drawable cannot be loaded, the background is set to null.
        var drawable = appCompatTextView.context.getDrawableOrNull(R.drawable.circle_black)
        if (color != null && drawable != null) {
            drawable = drawable.applyTintHex(color) ?: drawable
        }
        appCompatTextView.background = drawable
    }

    @JvmStatic
    fun setTintedImage(imageView: ImageView, drawable: Drawable?) {
        // A null drawable leaves the image view showing whatever it had before.
        if (drawable != null) {
            drawable.tintDrawableRes(imageView.context, R.color.medium)
            imageView.setImageDrawable(drawable)
        }
    }

}
