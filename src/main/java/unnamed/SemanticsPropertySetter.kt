package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * A write-only sink. The key's type parameter fixes the value type.
 */
interface SemanticsPropertySetter {
    /**
     * Set [value] for the semantics property [key].
     */
    fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}
