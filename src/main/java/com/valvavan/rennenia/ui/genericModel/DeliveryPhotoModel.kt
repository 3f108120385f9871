package com.valvavan.rennenia.ui.genericModel

import com.valvavan.storekeeper.R
import unnamed.ProductInfoItem

enum class DeliveryPhotoModel(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
    private val secondaryRes: Int? = null
) : ProductInfoItem {
    PAGE_ONE(
        titleRes = R.string.delivery_photo_training_title,
        descriptionRes = R.string.delivery_photo_training_body,
        iconRes = R.drawable.ic_delivery_photo_training
    );

    /**
     * getIcon exposes secondaryRes, which is null for PAGE_ONE, while the drawable in iconRes is
     * returned through getBadge.
     */
    override fun getIcon(): Int? = secondaryRes
    override fun getBadge(): Int? = iconRes
    override fun getDescription(): Int? = descriptionRes
    override fun getTitle(): Int = titleRes

}
