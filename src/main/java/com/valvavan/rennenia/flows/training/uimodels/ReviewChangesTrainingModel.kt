/*
 * Holds the two review-changes tutorial pages as enum constants whose title, description and
 * drawable resource ids are read back through the ItemInfo getters.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class ReviewChangesTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
): ItemInfo {
    PAGE_ONE(
        titleRes = R.string.tutorial_review_changes_page_one_title,
        descriptionRes = R.string.tutorial_review_changes_page_one_description,
        iconRes = R.drawable.review_changes_1
    ),
    PAGE_TWO(
        titleRes = R.string.tutorial_review_changes_page_two_title,
        descriptionRes = R.string.tutorial_review_changes_page_two_description,
        iconRes = R.drawable.review_changes_2
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    /**
     * The drawable for each page is returned as the badge.
     */
    override fun getBadge(): Int? = iconRes

    /**
     * Always null here, since neither constant supplies secondaryIconRes.
     */
    override fun getIcon(): Int? = secondaryIconRes
}
