/*
 * Shows a release notice screen that is either a Jit version or a liberation version. onCreate
 * injects dependencies, inflates the layout, starts a fade transition and then calls setupContent.
 * That call reads the intent to choose the title and subtitle and to log analytics. The single
 * button closes the screen with the same fade.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.TwoLabelButtonBinding

class OrderReleaseDialog : BaseActivity() {

    /**
     * Injection in onCreate sets this. It must run before setupContent, which may log through it.
     */
    lateinit var courierAnalyticsManager: CourierAnalyticsManager

    private fun trackJitPaymentDeclined(orderId: String) =
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.JitEvent("VIEW_JIT_PAYMENT_DECLINED_LIBERATED", orderId))

    private lateinit var binding: TwoLabelButtonBinding

    private fun setupContent() {
        // Any other value of the extra, or no extra at all, selects the liberation texts.
        val isJitDialog = intent.getStringExtra("release_dialog_flow") == "release_dialog_jit_flow"
        val (titleRes, subtitleRes) = when {
            isJitDialog -> R.string.jit_release_dialog_title to R.string.jit_release_dialog_subtitle
            else -> R.string.liberation_release_dialog_title to R.string.liberation_release_dialog_subtitle
        }

        // The declined event is logged only for the Jit flow and only when an order_id extra is
        // present. orEmpty sends an empty id if that extra is not a string.
        if(intent.hasExtra("order_id") && isJitDialog){
            trackJitPaymentDeclined(intent.getStringExtra("order_id").orEmpty())
        }

        binding.run {
            // The button's only action is to close the screen.
            button.setOnClickListener(::onCloseClicked)

            titleText.setText(titleRes)
            subtitleText.setText(subtitleRes)
        }
    }

    private fun onCloseClicked(view: View) {
        // The fade is set after finish so that the close uses the same animation as the open.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setupContent so that courierAnalyticsManager is set when the Jit event
        // is logged.
        buildAppComponent().inject(this)
        // binding must be assigned here, before setupContent reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.order_release_dialog)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setupContent()
    }

}
