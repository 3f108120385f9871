/*
 * Sets the same yellow info drawable as ApplyInfoIcon, but is visible only within this file.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.storekeeper.R
import unnamed.DrawableTextConfig

private object ApplyPickingInfoIcon : (DrawableTextConfig) -> Unit {
    override fun invoke(titleDrawable: DrawableTextConfig) {
        titleDrawable.setDrawableRes(R.drawable.ic_info_yellow)
    }
}
