/*
 * Wraps an Android Context so callers can read strings, plurals, colours, drawables, dimensions
 * and resource ids without touching it; every method delegates straight to the Context, its
 * Resources, or ContextCompat.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat

/**
 * The getter is renamed on the JVM to context() so it does not clash with the explicit
 * getContext() below, and Kotlin callers see both.
 */
open class ResourceProvider(@get:JvmName("context") val context: Context) {

    fun getContext(): Context = context

    fun getText(id: Int): CharSequence {
        return context.getText(id)
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getStringWithArgs(
        stringRes: Int,
        vararg args: Any
    ): String {
        return context.getString(stringRes, *args)
    }

    fun getFormattedString(stringRes: Int, vararg args: Any?): String = context.getString(stringRes, *args)

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getResources(): Resources {
        return context.resources
    }

    val resources: Resources
        /**
         * The getter is renamed for the same reason, so this property and getResources() coexist
         * and return the same object.
         */
        @JvmName("resources") get() = context.resources

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Throws when the id names no drawable.
     */
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable {
        return ContextCompat.getDrawable(context, drawableRes)!!
    }

    fun getDimensionPixelSize(
        @DimenRes dimenId: Int
    ): Int {
        return context.resources.getDimensionPixelSize(dimenId)
    }

    /**
     * Searches only the app's own package, and Android returns 0 when no resource matches the name
     * and type.
     */
    fun getIdentifier(name: String, defType: String): Int {
        return context.resources.getIdentifier(
            name, defType, context.packageName
        )
    }

    fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Int
    ): String {
        // Without format args, the plural text is returned as written, so any placeholders in it
        // stay unfilled.
        return context.resources.getQuantityString(resId, quantity)
    }

    fun getQuantityStringWithArgs(
        @PluralsRes resId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return context.resources.getQuantityString(resId, quantity, *formatArgs)
    }

}
