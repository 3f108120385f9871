/*
 * Enum of tutorial pages for the add-products training, each carrying string and drawable resource
 * ids and returning them through the ItemInfo getters.
 */
package com.valvavan.rennenia.ui.genericModel.picking.training

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.storekeeper.R
import unnamed.ItemInfo

enum class AddProductsTrainingModel(
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int,
    @DrawableRes private val iconRes: Int,
    @DrawableRes private val extraRes: Int? = null
): ItemInfo {
    /**
     * Only page; extraRes stays at its null default, so getIcon returns null for it while getBadge
     * returns the add_product_tutorial drawable.
     */
    PAGE_ONE(
        titleRes = R.string.tutorial_add_products_training_page_one_title,
        descriptionRes = R.string.tutorial_add_products_training_page_one_description,
        iconRes = R.drawable.add_product_tutorial
    );

    override fun getIcon(): Int? =
        extraRes
    override fun getBadge(): Int? =
        iconRes
    override fun getDescription(): Int? =
        descriptionRes
    override fun getTitle(): Int =
        titleRes
}
