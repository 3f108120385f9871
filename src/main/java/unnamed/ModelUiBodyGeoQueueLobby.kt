/*
 * Plain data: a title, a message and an integer image value.
 */
package unnamed

data class ModelUiBodyGeoQueueLobby(
    val title: String,
    val message: String,
    val image: Int
)
