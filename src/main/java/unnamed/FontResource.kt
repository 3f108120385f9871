package unnamed

import android.content.Context
import android.graphics.Typeface

/**
 * A [Font] whose [Typeface] is produced by its [loader].
 */
abstract class FontResource(style: Int, loader: FontLoader) : Font {
    /**
     * Style of the font
     */
    final override val style: Int = style

    /**
     * An object resolves and loads the [Typeface].
     */
    val loader: FontLoader = loader

    /**
     * Two loading paths: loadTypefaceAsync may suspend until loading ends, while createTypeface
     * returns the Typeface directly without suspending.
     */
    interface FontLoader {
        /**
         * Load a [Typeface] from a [FontResource]. This function is a suspending function,
         * and can suspend until the Typeface loading is finished.
         */
        suspend fun loadTypefaceAsync(context: Context, font: FontResource): Typeface

        /**
         * Load a [Typeface] from a [FontResource] without suspending.
         * @return the created Typeface instance.
         */
        fun createTypeface(context: Context, font: FontResource): Typeface
    }
}
