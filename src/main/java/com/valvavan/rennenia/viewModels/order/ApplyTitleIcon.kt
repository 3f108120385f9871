/*
 * Sets the warning-dialog drawable, not the info one, on the DrawableTextConfig passed to it.
 */
package com.valvavan.rennenia.viewModels.order

import unnamed.DrawableTextConfig

internal object ApplyTitleIcon : (DrawableTextConfig) -> Unit {
    override fun invoke(titleDrawable: DrawableTextConfig) {
        titleDrawable.setDrawableRes(com.valvavan.storekeeper.R.drawable.ic_warning_dialog)
    }
}
