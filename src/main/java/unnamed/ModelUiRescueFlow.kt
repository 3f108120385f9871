package unnamed

import com.valvavan.storekeeper.R

/**
 * startWithLoading (set on the help screen) is nullable despite its false default, so callers must handle null.
 */
data class ModelUiRescueFlow(
    val startWithLoading: Boolean ?= false,
    val image: Int = R.drawable.courier_help,
    val flowType: String = "",
    val subTitle: Int = R.string.copy_empty,
    val bodyData: Any? = null
)
