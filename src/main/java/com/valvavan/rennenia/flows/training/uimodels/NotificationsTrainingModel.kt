/*
 * Lists the notifications tutorial pages as enum constants, each holding string resource ids for a
 * title and a description plus one or two drawable ids, and serves them through the ItemInfo
 * getters; values() returns the pages in declaration order.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class NotificationsTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
) : ItemInfo {
    PAGE_ONE(
        titleRes = R.string.tutorial_notifications_training_page_one_title,
        descriptionRes = R.string.tutorial_notifications_training_page_one_description,
        iconRes = R.drawable.notifications_tutorial_1
    ),
    /**
     * Only PAGE_TWO and PAGE_THREE set secondaryIconRes, so only these two return a non-null value
     * from getIcon.
     */
    PAGE_TWO(
        titleRes = R.string.tutorial_notifications_training_page_two_title_one,
        descriptionRes = R.string.tutorial_notifications_training_page_two_title_three,
        iconRes = R.drawable.notifications_tutorial_2,
        secondaryIconRes = R.drawable.notifications_tutorial_3
    ),
    PAGE_THREE(
        titleRes = R.string.tutorial_notifications_training_page_two_title_one,
        descriptionRes = R.string.tutorial_notifications_training_page_two_title_three,
        iconRes = R.drawable.notifications_tutorial_4,
        secondaryIconRes = R.drawable.notifications_tutorial_5
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    /**
     * The main drawable is exposed as the badge, while getIcon returns the optional second
     * drawable.
     */
    override fun getBadge(): Int? = iconRes

    override fun getIcon(): Int? = secondaryIconRes
}
