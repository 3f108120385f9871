package com.valvavan.rennenia.ui.dialogs.order.incorrectDelivery

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.storekeeper.R

/**
 * Asks the courier of a bundle to check that the active order goes to its own customer before its
 * status changes. Accept runs the confirm action; cancel only closes the dialog.
 */
class DialogIncorrectDelivery(private val orderGroup: ActiveOrderGroup) : DialogFragment() {

    private var onConfirm: () -> Unit = {}

    fun setOnConfirm(onConfirm: () -> Unit): DialogIncorrectDelivery = apply { this.onConfirm = onConfirm }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.incorrect_delivery_title)
            .setMessage(getString(R.string.incorrect_delivery_message, orderGroup.activeOrder.id))
            .setPositiveButton(R.string.copy_accept) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.copy_cancel, null)
            .create()
}
