/*
 * Pairs a component type string, empty by default, with optional untyped data.
 */
package unnamed

data class ModelComposeView(
    val typeComponent: String = "",
    val data: Any? = null
)
