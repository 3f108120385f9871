/*
 * A boolean callback passes its flag to the stored PointerInteropFilter's d. Until
 * setPointerFilter stores a non-null filter, both setEnabled and invoke do nothing.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInteropFilter

class PointerFilterHolder : (Boolean) -> Unit {
    private var pointerFilter: PointerInteropFilter? = null

    fun setEnabled(enabled: Boolean) {
        pointerFilter?.d(enabled)
    }

    fun setPointerFilter(pointerFilter: PointerInteropFilter?) {
        this.pointerFilter = pointerFilter
    }

    override fun invoke(enabled: Boolean) {
        this.setEnabled(enabled)
    }

}
