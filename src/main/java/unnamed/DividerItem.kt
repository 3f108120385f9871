package unnamed

import androidx.annotation.DimenRes
import com.valvavan.storekeeper.R

/**
 * A list divider line with its margins as dimension resources. Each setter returns the item, so
 * the margins can be chained.
 */
class DividerItem {
    @DimenRes var top: Int = R.dimen.spacing_empty
    @DimenRes var start: Int = R.dimen.spacing_empty
    @DimenRes var bottom: Int = R.dimen.spacing_empty
    @DimenRes var end: Int = R.dimen.spacing_empty

    fun top(@DimenRes res: Int) = apply { top = res }
    fun start(@DimenRes res: Int) = apply { start = res }
    fun bottom(@DimenRes res: Int) = apply { bottom = res }
    fun end(@DimenRes res: Int) = apply { end = res }
}
