package com.valvavan.rennenia.ui.genericModel

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.valvavan.storekeeper.R

/**
 * Optional resources stay null when unset. Unset entries get the copy_understood button text, are
 * not dismissible, not forced and use version 1.
 */
enum class PickingTutorialType(
    val key: String,
    @RawRes val rawRes: Int,
    @DrawableRes val iconRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val subtitleRes: Int? = null,
    @StringRes val descriptionRes: Int? = null,
    @StringRes val buttonTextRes: Int = R.string.copy_understood,
    val isDismissible: Boolean = false,
    val version: Int = 1,
    /** A forced tutorial plays on its own, with no start button. */
    val isForced: Boolean = false,
) {
    FIND_PRODUCT(
        key = "SEARCH_PRODUCT_TUTORIAL",
        rawRes = R.raw.tutorial_find_product,
        iconRes = R.drawable.ic_tutorial_feature_search_product,
        titleRes = R.string.tutorial_find_product_title,
        subtitleRes = R.string.tutorial_find_product_subtitle,
        descriptionRes = R.string.tutorial_find_product_description,
        isDismissible = false,
        version = 1,
    ),
    /**
     * HIGH_NEW_USER sets no title, subtitle or description resources.
     */
    HIGH_NEW_USER(
        key = "ORDER_IS_HIGH_NEW_USER",
        rawRes = 0,
        iconRes = 1,
        version = 1,
    )
}
