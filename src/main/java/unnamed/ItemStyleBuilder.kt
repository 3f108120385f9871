package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Style of a plain list row such as a separator line: margins and height as dimension resources,
 * and its color. Each setter returns the builder.
 */
class ItemStyleBuilder {

    @DimenRes var marginStart: Int = 0
        private set
    @DimenRes var marginEnd: Int = 0
        private set
    @DimenRes var marginTop: Int = 0
        private set
    @DimenRes var marginBottom: Int = 0
        private set
    @DimenRes var height: Int = 0
        private set
    @ColorRes var color: Int = 0
        private set

    fun marginStart(@DimenRes res: Int) = apply { marginStart = res }
    fun marginEnd(@DimenRes res: Int) = apply { marginEnd = res }
    fun marginTop(@DimenRes res: Int) = apply { marginTop = res }
    fun marginBottom(@DimenRes res: Int) = apply { marginBottom = res }
    fun height(@DimenRes res: Int) = apply { height = res }
    fun color(@ColorRes res: Int) = apply { color = res }
}
