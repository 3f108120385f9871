/*
 * Sets the yellow info drawable on a DrawableTextConfig; MovedAwayDialog passes it to
 * titleDrawable.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.storekeeper.R
import unnamed.DrawableTextConfig

internal object ApplyInfoIcon : (DrawableTextConfig) -> Unit {
    override fun invoke(titleDrawable: DrawableTextConfig) {
        titleDrawable.setDrawableRes(R.drawable.ic_info_yellow)
    }
}
