/*
 * Lists the three pages of a price-difference tutorial. Each page fixes a title string, a
 * description string and a drawable, and exposes them through the ItemInfo getters.
 */
package com.valvavan.rennenia.ui.genericModel

import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class PriceDifferenceTrainingModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val extraResId: Int? = null
) : ItemInfo {
    /**
     * Every entry keeps the default extraResId of null.
     */
    PAGE_ONE(
        R.string.tutorial_report_price_difference_page_one_title,
        R.string.tutorial_report_price_difference_page_one_description,
        R.drawable.ic_price_difference_page_one
    ),
    PAGE_TWO(
        R.string.tutorial_report_price_difference_page_two_title,
        R.string.tutorial_report_price_difference_page_two_description,
        R.drawable.ic_price_difference_page_two
    ),
    PAGE_THREE(
        R.string.tutorial_report_price_difference_page_three_title,
        R.string.tutorial_report_price_difference_page_three_description,
        R.drawable.ic_price_difference_page_three
    );

    override fun getIcon(): Int? =
        extraResId
    /**
     * getBadge exposes the drawable passed as each entry's third argument.
     */
    override fun getBadge(): Int =
        iconRes

    override fun getTitle(): Int = titleRes

    /**
     * Every entry supplies a description, even though the getter's type allows null.
     */
    override fun getDescription(): Int? = descriptionRes
}
