package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * The poll's closing row: the completed-poll layout. Its item carries no data.
 */
class FinalStateItemView(context: Context) : GenericItemView<Any> {

    override val view: View = LayoutInflater.from(context).inflate(R.layout.item_nps_poll_completed, FrameLayout(context), false)

    override val data: Any? get() = null

    override fun bind(data: Any) {
        // Nothing to bind
    }

    override fun setSelected(selected: Boolean) {
        // do nothing
    }
}
