/*
 * Pairs each display state with a text colour, an icon and a background drawable, all Android
 * resource ids from the storekeeper R class; MyProfileOptionsModelView.getStateTag chooses the
 * constant.
 */
package com.valvavan.rennenia.ui.modelViews.profile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valvavan.storekeeper.R

/**
 * The annotations let lint check that each id passed is of the matching resource kind.
 */
enum class TagByStateModel(
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val backgroundRes: Int
) {
    PENDING(
        colorRes = R.color.orange_dark_medium,
        iconRes = R.drawable.ic_warning_circle_outline,
        backgroundRes = R.drawable.box_round_borders_yellow_light
    ),
    APPROVED(
        colorRes = R.color.green_dark_medium,
        iconRes = R.drawable.ic_check,
        backgroundRes = R.drawable.box_round_borders_green_light
    ),
    IN_REVIEW(
        colorRes = R.color.violet_blue,
        iconRes = R.drawable.ic_clock_violet,
        backgroundRes = R.drawable.box_round_borders_extra_light_lavanda
    ),
    REJECTED(
        colorRes = R.color.color_red_dark,
        iconRes = R.drawable.ic_error,
        backgroundRes = R.drawable.box_round_borders_orange_middle
    )
}
