/*
 * Lists the three weight-by-unit tutorial pages as enum constants, each with title and description
 * string ids and one drawable, read through the ItemInfo getters; values() yields them in
 * declaration order.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class WeightByUnitTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
) : ItemInfo{
    PAGE_ONE(
        titleRes = R.string.tutorial_weight_by_unit_page_one_title,
        descriptionRes = R.string.tutorial_weight_by_unit_page_one_description,
        iconRes = R.drawable.weight_tutorial_1
    ),
    /**
     * PAGE_TWO and PAGE_THREE use weight_tutorial_2 and weight_tutorial_3, the same drawables that
     * WeightByWeightTrainingModel uses for its two pages.
     */
    PAGE_TWO(
        titleRes = R.string.tutorial_weight_by_unit_page_two_title,
        descriptionRes = R.string.tutorial_weight_by_unit_page_two_description,
        iconRes = R.drawable.weight_tutorial_2
    ),
    PAGE_THREE(
        titleRes = R.string.tutorial_weight_by_unit_page_three_title,
        descriptionRes = R.string.tutorial_weight_by_unit_page_three_description,
        iconRes = R.drawable.weight_tutorial_3
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    override fun getBadge(): Int? = iconRes

    /**
     * Null for every page, as none of them sets secondaryIconRes.
     */
    override fun getIcon(): Int? = secondaryIconRes
}
