/*
 * Defines the two weight-by-weight tutorial pages as enum constants holding title, description and
 * drawable resource ids, exposed through the ItemInfo getters.
 */
package com.valvavan.rennenia.flows.training.uimodels

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class WeightByWeightTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryIconRes: Int? = null
) : ItemInfo {
    /**
     * The drawables weight_tutorial_2 and weight_tutorial_3 are shared with the later pages of
     * WeightByUnitTrainingModel.
     */
    PAGE_ONE(
        titleRes = R.string.tutorial_weight_by_weight_page_one_title,
        descriptionRes = R.string.tutorial_weight_by_weight_page_one_description,
        iconRes = R.drawable.weight_tutorial_2
    ),
    PAGE_TWO(
        titleRes = R.string.tutorial_weight_by_weight_page_two_title,
        descriptionRes = R.string.tutorial_weight_by_weight_page_two_description,
        iconRes = R.drawable.weight_tutorial_3
    );

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int? = descriptionRes

    override fun getBadge(): Int? = iconRes

    /**
     * Always null, since neither page sets secondaryIconRes.
     */
    override fun getIcon(): Int? = secondaryIconRes
}
