package unnamed

import com.valvavan.storekeeper.R

/**
 * A blank row that keeps the soft screen's content off the top edge.
 */
class SpacerItem : BindableItem<ItemIncidentSoftBinding>() {

    override fun getLayout(): Int = R.layout.item_incident_soft

    override fun bind(viewBinding: ItemIncidentSoftBinding, position: Int) = Unit
}
