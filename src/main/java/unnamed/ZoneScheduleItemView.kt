package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.binding.ViewBinding
import com.rennenia.slots.models.ZoneScheduleData

class ZoneScheduleItemView(
    context: Context,
    private val onZoneClick: (id: Int) -> Unit
) : GenericItemView<ZoneScheduleData> {

    private val binding = ZoneScheduleBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    init {
        // Needs bind first, since zoneScheduleData is lateinit. Clicking an already selected zone
        // is ignored.
        ViewBinding.setSingleClickListener(binding.root) {
            if (!zoneScheduleData.isSelected) {
                onZoneClick(zoneScheduleData.zone.id)
            }
        }
    }

    private lateinit var zoneScheduleData: ZoneScheduleData

    override fun bind(item: ZoneScheduleData) {
        this.zoneScheduleData = item
        // Inside apply this sets the binding's variable, not this class's field.
        binding.apply { zoneScheduleData = item }
    }

    override fun getData() = zoneScheduleData

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        getView().isSelected = selected
    }
}
