/*
 * Binds one incident row by setting its message and starting its countdown view with endDate and a
 * millisecond, zone-offset date pattern.
 */
package unnamed

import com.valvavan.storekeeper.R

class IncidentCountdownItem(private val data: CountdownData) : BindableItem<ItemIncidentCountdownBinding>() {

    override fun getLayout(): Int = R.layout.item_incident_countdown

    override fun bind(viewBinding: ItemIncidentCountdownBinding, position: Int) {
        viewBinding.setMessage(data.message)
        viewBinding.countdown.start(data.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
}
