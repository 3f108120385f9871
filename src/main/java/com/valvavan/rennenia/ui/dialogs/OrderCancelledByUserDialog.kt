/*
 * Shows a screen telling the user an order was cancelled, with the wording chosen by the "type"
 * string extra. onCreate reads the extra and fills the texts. It then wires the confirm button,
 * which closes the activity. The layout is inflated lazily on the first binding access.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.valvavan.storekeeper.R
import unnamed.CameraConfirmBinding

class OrderCancelledByUserDialog : FragmentActivity() {
    
    /**
     * The first access to binding calls setContentView. Even when showCancelledMessage is skipped,
     * initListeners still triggers the inflation.
     */
    val binding: CameraConfirmBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.dialog_order_cancelled_by_user)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun showCancelledMessage(cancellationReason: String) {
        // The "canceledByTimerAutomation" case sets its own title and subtitle and leaves the
        // description's visibility as the layout defines it.
        if (cancellationReason == "canceledByTimerAutomation") {
            binding.titleText.text = getString(R.string.cancellations_order_cancelled_by_timer_automation_title)
            binding.descriptionText.text = getString(R.string.cancellations_order_cancelled_by_timer_automation_subtitle)
        } else {
            binding.titleText.text = getString(R.string.cancellations_order_cancelled)
            binding.descriptionText.text = getString(R.string.cancellations_order_cancelled_by_debt_subtitle)
            // In the general branch, the debt subtitle stays visible only for
            // "notifyCanceledDebt". Any other reason, such as "x", hides it.
            binding.descriptionText.visibility = if (cancellationReason == "notifyCanceledDebt") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The button label is chosen independently of the branch above; only the debt reason gets
        // the debt-specific label.
        binding.confirmButton.text = if (cancellationReason == "notifyCanceledDebt") {
            getString(R.string.cancellations_order_cancelled_by_debt_button)
        }else {
            getString(R.string.copy_understood)
        }
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the extra is missing, the texts keep the layout's defaults.
        val cancellationReason = intent.getStringExtra("type")

        if (cancellationReason != null) {
            showCancelledMessage(cancellationReason)
        }
        initListeners()
    }
}
