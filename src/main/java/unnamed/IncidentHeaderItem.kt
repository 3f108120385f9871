/*
 * Header row for an incident list that shows a string resource title with an icon drawn to the
 * left of the text; both resource ids are fixed at construction.
 */
package unnamed

import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.storekeeper.R

class IncidentHeaderItem(
    private val titleRes: Int,
    private val iconRes: Int
) : BindableItem<IncidentHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_incident_header
    }

    override fun bind(viewBinding: IncidentHeaderBinding, position: Int) {
        viewBinding.apply {
            title.apply {
                setText(titleRes)
                applyCompoundDrawables(DrawableTextConfig(leftRes = iconRes))
            }
        }
    }
}
