/*
 * Models the two bags tutorial pages as enum constants, returning their title, description and
 * drawable resource ids through the ItemInfo getters.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class ValvavanBagsTraining(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
) : ItemInfo {
    PAGE_ONE(
        titleRes = R.string.tutorial_bags_page_one_title,
        descriptionRes = R.string.tutorial_bags_page_one_description,
        iconRes = R.drawable.bag
    ),
    PAGE_TWO(
        titleRes = R.string.tutorial_bags_page_two_title,
        descriptionRes = R.string.tutorial_bags_page_two_description,
        iconRes = R.drawable.total_bags
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    /**
     * Each page's drawable is returned here, and getIcon stays null because no constant sets
     * secondaryIconRes.
     */
    override fun getBadge(): Int? = iconRes

    override fun getIcon(): Int? = secondaryIconRes
}
