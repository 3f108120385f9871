package com.valvavan.components.widgets

import com.valvavan.components.R

/**
 * Default spacing dimension resource ids of widget models.
 */
object SpacingDefaults {
    @JvmField val empty = R.dimen.spacing_empty
    @JvmField val spinnerMargin = R.dimen.spacing_medium
}
