package unnamed

import com.valvavan.base.models.StartActivityModel

/**
 * Gives the screen to start for a flow that another module opens.
 */
interface StartActivitySource {
    fun startActivityModel(): StartActivityModel
}
