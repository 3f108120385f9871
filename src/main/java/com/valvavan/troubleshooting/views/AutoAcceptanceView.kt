package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.actions.Cases
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import unnamed.DataEvent
import unnamed.TaggedValue

/**
 * A switch on when auto-acceptance is on (AUTO_ACCEPTANCE_ON or _ON_STREAK). Turning it on posts
 * an AUTO_ACCEPTANCE event, which AutoAcceptanceActionsEvents handles by asking for auto-accept.
 */
class AutoAcceptanceView(context: Context) : SwitchCompat(context),
        GenericItemView<AutoAcceptanceWidgetModel> {

    private var item: AutoAcceptanceWidgetModel? = null

    override fun bind(item: AutoAcceptanceWidgetModel) {
        this.item = item
        setOnCheckedChangeListener(null)
        isChecked = item.type != "AUTO_ACCEPTANCE_OFF"
        isEnabled = !isChecked
        setOnCheckedChangeListener { switch, checked ->
            if (checked) {
                Actions.postEvent(TaggedValue(Cases.AUTO_ACCEPTANCE.value,
                        DataEvent(switch, Cases.AUTO_ACCEPTANCE, item.type, REQUEST_ENABLE)))
            }
        }
    }

    override val data: AutoAcceptanceWidgetModel? get() = item

    override val view: View get() = this

    private companion object {
        /** Any code but 1, 3 and 4 enables auto-accept in AutoAcceptanceActionsEvents. */
        const val REQUEST_ENABLE = 2
    }
}
