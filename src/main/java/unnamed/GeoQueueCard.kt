package unnamed

import androidx.annotation.DrawableRes

/**
 * One geo queue card as ContainerComposeGeoQueue shows it: a title, the regular and rookie
 * messages, the earnings percent and extra earnings, and an icon. isSelected marks the chosen card.
 */
data class GeoQueueCard(
    val title: String,
    val description: String,
    val description2: String,
    val percent: String,
    val extraEarnings: String,
    val isSelected: Boolean = false,
    @DrawableRes val iconRes: Int,
)
