/*
 * Supplies one row per InfoMapPoint to a BaseAdapter-driven widget. Each row shows the point's
 * icon, falling back to ic_in_debt, and its surface text. Its button passes the point and its
 * details to the caller.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.ItemDebtPaymentPointBinding
import unnamed.loadImage

class DebtPaymentPointButtonAdapter(
    private val context: Context,
    private val points: List<InfoMapPoint>,
    private val buttonClickListener: (String, Int, InfoMapPoint) -> Unit,
) : BaseAdapter() {

    override fun getCount(): Int = points.size

    override fun getItem(position: Int): Any = points[position]

    /**
     * Row ids are just the position, so an id names a different point whenever the list order
     * changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemDebtPaymentPointBinding.inflate(LayoutInflater.from(context))

        binding.debtPaymentPointImage.loadImage(points[position].basicPointInfo.icon, R.drawable.ic_in_debt)
        binding.debtPaymentPointText.text = points[position].basicPointInfo.surface
        // The point is read again from the list when tapped. The callback runs only when both
        // surface and type are non-null; otherwise the tap does nothing.
        binding.buttonDebtPayment.setSingleClickListener {
            val point = points[position]
            val surface = points[position].basicPointInfo.surface
            val type = points[position].basicPointInfo.type
            if (surface != null && type != null) {
                buttonClickListener(surface, type, point)
            }
        }

        return binding.root
    }
}
