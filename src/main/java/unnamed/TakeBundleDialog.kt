package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valvavan.storekeeper.R

/**
 * Asks the courier to confirm taking a bundle, listing its orders by store; confirming hands over
 * to the listener.
 */
class TakeBundleDialog : DialogFragment() {

    private var listener: TakeBundleListener? = null

    fun setListener(listener: TakeBundleListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orders = listener?.getOrders().orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.bundle_order_count, orders.size.toString()))
            .setItems(orders.map { it.storeName }.toTypedArray(), null)
            .setPositiveButton(R.string.button_confirm) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
