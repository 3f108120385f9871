package unnamed

import com.valvavan.storekeeper.R

/**
 * The description of the rule an incident broke, under the alert title.
 */
class RuleDescriptionItem(private val description: String) : BindableItem<ItemIncidentDescriptionBinding>() {

    override fun getLayout(): Int = R.layout.item_incident_description

    override fun bind(viewBinding: ItemIncidentDescriptionBinding, position: Int) {
        viewBinding.textViewDescription.text = description
    }
}
