/*
 * Plain data carrier pairing a message with selectable options and an auto-accept flag.
 */
package unnamed

data class ModelUiBodyEarningInit(
    val message: String,
    val options: List<String>,
    val isAutoAccept: Boolean
)
