package com.valvavan.components.widgets.model

import com.valvavan.components.R

/**
 * A widget's padding or margin: one dimension resource id per side. A single id sets all four
 * sides; with none, every side is spacing_empty.
 */
class SpacingSimpleTextView(left: Int, top: Int, right: Int, bottom: Int) {

    var spacingLeft: Int = left
    var spacingTop: Int = top
    var spacingRight: Int = right
    var spacingBottom: Int = bottom

    constructor(spacingRes: Int = R.dimen.spacing_empty) : this(spacingRes, spacingRes, spacingRes, spacingRes)
}
