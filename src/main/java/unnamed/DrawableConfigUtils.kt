/*
 * Applies a DrawableConfig to a TextView's compound drawables. It resolves the tint and sizes
 * once, then loads, tints and sizes each side's drawable the same way.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Puts the vector drawables of a DrawableConfig around a TextView: each one tinted, sized by
 * widthRes/heightRes (or squareSizeRes for both sides) and spaced by compoundDrawablePaddingRes.
 */
object DrawableConfigUtils {
    fun applyDrawableConfig(view: TextView, config: DrawableConfig) {
        val context = view.context
        val resources = context.resources
        // The tint is null when tintColorRes is unset, and then the drawables keep their own
        // colours.
        val tint = config.tintColorRes?.let { ContextCompat.getColor(context, it) }
        val square = config.squareSizeRes?.let { resources.getDimensionPixelSize(it) }
        // squareSizeRes, when set, overrides both widthRes and heightRes. For example, a square of
        // 24dp gives 24dp on both sides even if widthRes is set.
        val width = square ?: config.widthRes?.let { resources.getDimensionPixelSize(it) }
        val height = square ?: config.heightRes?.let { resources.getDimensionPixelSize(it) }

        // mutate lets the tint change this copy only and not the drawable state shared with other
        // users of the resource. An unset side's resource gives null, so that side is left empty.
        fun load(res: Int?): Drawable? = res?.let { AppCompatResources.getDrawable(context, it) }?.mutate()?.also { drawable ->
            tint?.let { DrawableCompat.setTint(drawable, it) }
            // setCompoundDrawables needs explicit bounds. A missing width or height falls back to
            // the drawable's intrinsic size, so a width of 30px with no height gives 30px wide at
            // the intrinsic height.
            drawable.setBounds(0, 0, width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight)
        }

        view.setCompoundDrawables(load(config.drawableLeft), load(config.drawableTop), load(config.drawableRight), load(config.drawableBottom))
        // The padding is only changed when a resource is given, so otherwise the view's current
        // padding stays.
        config.compoundDrawablePaddingRes?.let { view.compoundDrawablePadding = resources.getDimensionPixelSize(it) }
    }
}
