package unnamed

import com.valvavan.storekeeper.R

/**
 * isHelp is nullable despite its false default, so callers must handle null.
 */
data class ModelUiRescueFlow(
    val isHelp: Boolean ?= false,
    val banner: Int = R.drawable.courier_help,
    val typeComponent: String = "",
    val subtitle: Int = R.string.copy_empty,
    val data: Any? = null
)
