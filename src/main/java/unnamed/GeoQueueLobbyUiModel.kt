package unnamed

import androidx.annotation.DrawableRes

/**
 * The geo queue waiting screen: a turning icon over a title and message.
 */
data class GeoQueueLobbyUiModel(
    val title: String,
    val message: String,
    @DrawableRes val resIconId: Int
)
