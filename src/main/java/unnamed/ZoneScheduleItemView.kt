/*
 * A list row for one zone's schedule. bind stores the ZoneScheduleData and passes it to the
 * inflated binding. A click on the root reports the zone id through onZoneClick, but only when
 * that zone is not already selected. The click handler reads the stored data, so bind must run
 * before any click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.slots.models.ZoneScheduleData

class ZoneScheduleItemView(
    context: Context,
    private val onZoneClick: (id: Int) -> Unit
) : GenericItemView<ZoneScheduleData> {

    /**
     * Inflated without a parent and not attached; the list adds the root itself.
     */
    private val binding = ZoneScheduleBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    init {
        binding.root.setSingleClickListener {
            // Clicking an already selected zone does nothing, so the callback fires only on a
            // change.
            if (!zoneScheduleData.isSelected) {
                onZoneClick(zoneScheduleData.zone.id)
            }
        }
    }

    private lateinit var zoneScheduleData: ZoneScheduleData

    override fun bind(item: ZoneScheduleData) {
        this.zoneScheduleData = item
        binding.apply { zoneScheduleData = item }
    }

    /**
     * Reading this before bind throws, because the field is lateinit.
     */
    override val data get() = zoneScheduleData

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
