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
     * icon exposes secondaryRes, which is null for PAGE_ONE, while the drawable in iconRes is
     * returned through badge.
     */
    override val icon: Int? get() = secondaryRes
    override val badge: Int? get() = iconRes
    override val description: Int? get() = descriptionRes
    override val title: Int get() = titleRes

}
