/*
 * Describes the three replacement tutorial pages as enum constants carrying title, description and
 * drawable resource ids, exposed through the ItemInfo getters in declaration order.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class ReplacementTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
) : ItemInfo {
    /**
     * No page here passes secondaryIconRes, so getIcon returns null for every constant.
     */
    PAGE_ONE(
        titleRes = R.string.tutorial_replacement_training_page_one_title,
        descriptionRes = R.string.tutorial_replacement_training_page_one_description,
        iconRes = R.drawable.ic_replacement_page_one
    ),
    PAGE_TWO(
        titleRes = R.string.tutorial_replacement_training_page_two_title,
        descriptionRes = R.string.tutorial_replacement_training_page_two_description,
        iconRes = R.drawable.ic_replacement_page_two
    ),
    PAGE_THREE(
        titleRes = R.string.tutorial_replacement_training_page_three_title,
        descriptionRes = R.string.tutorial_replacement_training_page_three_description,
        iconRes = R.drawable.ic_replacement_page_three
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    /**
     * Each page's single image is served as the badge rather than as the icon.
     */
    override fun getBadge(): Int? = iconRes

    override fun getIcon(): Int? = secondaryIconRes
}
