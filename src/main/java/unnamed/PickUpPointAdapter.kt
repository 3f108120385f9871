package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.valvavan.rennenia.network.models.rappibags.PickUpPoint

/**
 * Spinner adapter for pick-up points: rows are drawn as BagOptionsAdapter draws options (the last
 * point is the placeholder), each point shown by its address.
 */
class PickUpPointAdapter(context: Context, resource: Int, pickUpPoints: Array<PickUpPoint>) :
    ArrayAdapter<PickUpPoint>(context, resource, pickUpPoints) {

    private val labels = BagOptionsAdapter(context, resource, pickUpPoints.map { it.address }.toTypedArray())

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        labels.getView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        labels.getDropDownView(position, convertView, parent)

    override fun isEnabled(position: Int): Boolean = labels.isEnabled(position)
}
