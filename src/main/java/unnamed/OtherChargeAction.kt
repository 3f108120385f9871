package unnamed

import android.view.View
import android.view.ViewGroup
import com.valvavan.storekeeper.R

/**
 * A button row for ButtonItemView: the label textRes and the click listener, which receives the
 * button tagged with tag. layoutParams replaces the row's default full-width params when set.
 * Padding and margin are dimension resource ids.
 */
class OtherChargeAction(
    val textRes: Int,
    val listener: View.OnClickListener? = null
) {
    var tag: String = ""
    var layoutParams: ViewGroup.LayoutParams? = null
    var padding: SpacingDecoration = SpacingDecoration()
    var margin: SpacingDecoration = SpacingDecoration(R.dimen.spacing_large)
    var drawable: DrawableTextConfig = DrawableTextConfig()
    var enabled: Boolean = true
}
