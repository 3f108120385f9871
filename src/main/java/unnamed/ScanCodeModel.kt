/*
 * Data holder for index, orderId, imagePlu and clientId; equality compares all four.
 */
package unnamed

data class ScanCodeModel(
    val index: Int,
    val orderId: String,
    val imagePlu: String,
    val clientId: String
)
