/*
 * Holds a drawable with its sampled flag and data source, exposes them through getters, and
 * compares by value over all three fields.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.decode.DataSource

internal class DrawableResult(
    private val drawable: Drawable,
    private val sampled: Boolean,
    private val dataSource: DataSource,
) : SealedRoot() {

    fun getDrawable(): Drawable = drawable

    fun getDataSource(): DataSource = dataSource

    fun isSampled(): Boolean = sampled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult &&
            drawable == other.drawable &&
            sampled == other.sampled &&
            dataSource == other.dataSource
    }

    /**
     * Folds the same three fields that equals compares, using the multiplier 31, so equal results
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + sampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
