/*
 * Holds text display settings assembled through a fluent Builder: each setter stores one value and
 * returns the same builder, and build copies all nine properties into a new TextConfig. Values
 * never set keep the builder defaults: empty text, size 12, white color, not bold, maxLines 0, no
 * typeface or line spacing, and centred gravity.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.MovementMethod
import android.view.Gravity

/**
 * The private constructor means instances come only from Builder.build.
 */
class TextConfig private constructor(builder: Builder) {
    val text: CharSequence
    val textSize: Float
    val textColor: Int
    val isBold: Boolean
    val movementMethod: MovementMethod?
    val maxLines: Int
    val typeface: Typeface?
    val lineSpacing: Float?
    val gravity : Int
    /**
     * Values are copied when the config is built, so calling setters on the builder afterwards
     * does not change an already built config.
     */
    init {
        text = builder.text
        textSize = builder.textSize
        textColor = builder.textColor
        isBold = builder.isBold
        movementMethod = builder.movementMethod
        maxLines = builder.maxLines
        typeface = builder.typeface
        lineSpacing = builder.lineSpacing
        gravity = builder.gravity
    }

    class Builder(context: Context) {
        var text: CharSequence = ""
            private set
        /**
         * The setters accept any value without validation, including negative sizes or line
         * counts.
         */
        var textSize = 12f
            private set
        var textColor: Int = Color.WHITE
            private set
        var isBold = false
            private set
        val movementMethod: MovementMethod? = null
        var maxLines = 0
            private set
        var typeface: Typeface? = null
            private set
        /**
         * Null is kept apart from any set value, and setLineSpacing(null) puts the builder back to
         * it.
         */
        var lineSpacing: Float? = null
            private set
        var gravity: Int = Gravity.CENTER
            private set

        fun setText(text: CharSequence): Builder {
            this.text = text
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setBold(bold: Boolean): Builder {
            isBold = bold
            return this
        }

        fun setLineSpacing(lineSpacing: Float?): Builder {
            this.lineSpacing = lineSpacing
            return this
        }

        fun setTextSize(textSize: Float): Builder {
            this.textSize = textSize
            return this
        }

        fun setMaxLines(maxLines: Int): Builder {
            this.maxLines = maxLines
            return this
        }

        fun setTypeface(typeface: Typeface?): Builder {
            this.typeface = typeface
            return this
        }

        /**
         * May be called more than once; each call returns a separate TextConfig holding the
         * builder's values at that moment.
         */
        fun build(): TextConfig {
            return TextConfig(this)
        }
    }

}
