package unnamed

import androidx.annotation.DrawableRes

/**
 * An error screen of a flow: message and detail under btnImage, a button with btnText that runs
 * onClick, and a close icon (imageError) that runs onClose.
 */
data class ErrorUiModel(
    val message: String,
    val detail: String,
    val btnText: String,
    @DrawableRes val btnImage: Int,
    @DrawableRes val imageError: Int,
    val onClick: () -> Unit,
    val onClose: () -> Unit
)
