package unnamed

import com.valvavan.storekeeper.R

/**
 * Spacing on each side of a text row, as dimension resource ids; drawablePadding is the gap
 * between the text and its drawable. A single id sets all four sides.
 */
class SpacingDecoration(
    var left: Int,
    var top: Int,
    var right: Int,
    var bottom: Int
) {
    var drawablePadding: Int = R.dimen.spacing_empty

    constructor(spacing: Int = R.dimen.spacing_medium) : this(spacing, spacing, spacing, spacing)
}
