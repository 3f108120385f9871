/*
 * Holds a fixed set of icon and tint settings copied from a mutable Builder. Callers create a
 * Builder, chain setters that each return the same Builder, and then call build(). build() runs
 * the private constructor, which reads every value once through the Builder's getters. Later
 * setter calls on the Builder therefore do not change a BalloonConfig that was already built.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.skydoves.balloon.IconGravity
import kotlin.math.roundToInt

/**@suppress*/
internal class BalloonConfig private constructor(builder: Builder) {

    val iconDrawable: Drawable?
    val iconColor: Int?
    val iconGravity: IconGravity
    val iconWidth: Int
    val iconHeight: Int
    val iconSpace: Int
    val tintColor: Int
    val text: CharSequence

    /**
     * Each field is read through its Builder getter, so the BalloonConfig holds the values the
     * Builder had at the moment build() ran.
     */
    init {
        iconDrawable = builder.getIconDrawable()
        iconColor = builder.getIconColor()
        iconGravity = builder.getIconGravity()
        iconWidth = builder.getIconWidth()
        iconHeight = builder.getIconHeight()
        iconSpace = builder.getIconSpace()
        tintColor = builder.getTintColor()
        text = builder.getText()
    }

    /**@suppress*/
    class Builder(context: Context) {

        /**
         * These defaults are used for any setting whose setter is never called before build().
         */
        private var iconDrawable: Drawable? = null
        private var iconColor: Int? = null
        private var iconGravity: IconGravity = IconGravity.START
        /**
         * Converts 28 dp to whole pixels with the system display metrics when the Builder is
         * created. For example, a density of 2.0 gives 56 px and a density of 1.5 gives 42 px.
         */
        private var iconWidth: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                28f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        private var iconHeight: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                28f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        /**
         * Converts 8 dp to pixels the same way, so a density of 2.0 gives 16 px.
         */
        private var iconSpace: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).roundToInt()

        private var tintColor: Int = Color.WHITE
        private var text: CharSequence = ""

        /**
         * Each call returns a new snapshot, so one Builder can produce several configs that differ
         * only by setters called between the builds.
         */
        fun build(): BalloonConfig {
            return BalloonConfig(this)
        }

        fun getIconDrawable(): Drawable? {
            return iconDrawable
        }

        fun getIconColor(): Int? {
            return iconColor
        }

        fun getTintColor(): Int {
            return tintColor
        }

        fun getText(): CharSequence {
            return text
        }

        fun getIconGravity(): IconGravity {
            return iconGravity
        }

        fun getIconHeight(): Int {
            return iconHeight
        }

        fun getIconSpace(): Int {
            return iconSpace
        }

        fun getIconWidth(): Int {
            return iconWidth
        }

        fun setIconDrawable(iconDrawable: Drawable?): Builder {
            this.iconDrawable = iconDrawable
            return this
        }

        fun setIconGravity(iconGravity: IconGravity): Builder {
            this.iconGravity = iconGravity
            return this
        }

        fun setTintColor(tintColor: Int): Builder {
            this.tintColor = tintColor
            return this
        }

        /**
         * The value is stored as given, with no dp conversion, unlike the defaults. Callers must
         * pass pixels.
         */
        fun setIconHeight(value: Int): Builder {
            iconHeight = value
            return this
        }

        fun setIconSpace(value: Int): Builder {
            iconSpace = value
            return this
        }

        fun setIconWidth(value: Int): Builder {
            iconWidth = value
            return this
        }

    }
}
