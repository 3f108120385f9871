package unnamed

import androidx.annotation.DrawableRes

/**
 * A waiting screen of a flow: an image over a title and its detail.
 */
data class LoadingUiModel(
    val title: String,
    val detail: String,
    @DrawableRes val image: Int
)
