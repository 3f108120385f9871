/*
 * Runs as an activity shown like a dialog with fade transitions. It displays a store logo and an
 * HTML body text and closes when its one button is tapped. Intent extras drive it:
 * "url_store_logo" loads the logo with the unknown-store drawable as the fallback, and "order_ids"
 * sends a view event through courierAnalyticsManager. Injection in onCreate must come before
 * setupViews, because tracking uses the lateinit manager.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.CrossSellingDialogBinding
import unnamed.ImageBindings
import unnamed.activityViewBinding

class CrossSellingDialog : BaseActivity(), View.OnClickListener {

    private val binding by activityViewBinding<CrossSellingDialogBinding>(R.layout.cross_selling_dialog)

    /**
     * Assigned by buildAppComponent().inject(this) in onCreate.
     */
    lateinit var courierAnalyticsManager: CourierAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildAppComponent().inject(this)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setupViews()
        initListeners()
    }

    private fun setupViews() {
        // Without the extra, the unknown-store drawable is shown directly.
        if (intent.hasExtra("url_store_logo")) {
            ImageBindings.setImageWithColor(binding.imageViewCrossSelling, intent.getStringExtra("url_store_logo") ?: "", ContextCompat.getDrawable(this, R.drawable.ic_unknown_store), null, null, false)
        } else {
            binding.imageViewCrossSelling.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unknown_store))
        }

        if (intent.hasExtra("order_ids")) {
            // An extra that is present but null is still tracked, as an empty string.
            trackOrderIds(intent.getStringExtra("order_ids") ?: "")
        }

        ImageBindings.setHtmlText(binding.textViewCrossSellingBody, getString(R.string.cross_selling_dialog_body))
    }

    private fun trackOrderIds(orderIdsWithCurrency: String){
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ViewAssignedCrossSellingBundle(orderIdsWithCurrency))
    }

    private fun initListeners() {
        binding.mButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        finish()
        // Called after finish so the closing also fades instead of using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
