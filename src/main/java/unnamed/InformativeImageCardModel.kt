package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * An informative image card: image, title and styled subtitle; the button shows only with
 * buttonText.
 */
data class InformativeImageCardModel(
    @DrawableRes val imageResId: Int,
    val title: String,
    val subTitle: AnnotatedString,
    val buttonText: String? = null
)
