/*
 * Shows the auto-acceptance flow for a new order in a dialog-style activity. On the first onResume
 * it takes the first OrderBundle from the "new_order_bundles" extra and picks a batching, turbo or
 * plain fragment, or finishes when there is none. Each fragment is added with a callback that
 * finishes the activity once that fragment is dismissed or detached.
 */
package com.valvavan.rennenia.ui.activities.orders.notification

import android.os.Bundle
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.fragments.order.notification.autoacceptance.AutoAcceptanceBatchingFragment
import com.valvavan.rennenia.ui.fragments.order.notification.autoacceptance.AutoAcceptanceFragment
import com.valvavan.rennenia.ui.fragments.order.notification.autoacceptance.TurboAutoAcceptanceFragment
import com.valvavan.storekeeper.R
import unnamed.AutoTakeHelper

class AutoTakeOrderActivityDialog : BaseActivity() {

    private var flowShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_dialog)
        AutoTakeHelper.attach(this)
        AutoTakeHelper.bind(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again on every return to the foreground; the flag stops a second fragment
        // from being added on top of the first.
        if (flowShown) return
        flowShown = true
        // Only the first bundle is used; any further bundles in the list are ignored.
        val bundle: OrderBundle? = intent.extras?.getParcelableArrayList<OrderBundle>("new_order_bundles")?.firstOrNull()
        when {
            // Batching is checked first, so a bundle flagged as both batching and turbo opens the
            // batching flow.
            bundle?.isBatching == true -> {
                showBatchingAutoTake(bundle)
            }
            bundle?.isTurbo == true -> {
                showTurboAutoTake(bundle)
            }
            bundle != null -> {
                showAutoTakeFlow(bundle)
            }
            else ->  finish()
        }

    }

    private fun showTurboAutoTake(orderBundle: OrderBundle) {
        // Same flows as AutoTakeOrderActivity, but flagged as shown over a backgrounded app; each flow finishes
        // this activity when its fragment closes.
        addFragment(TurboAutoAcceptanceFragment().newInstance(orderBundle, isAppInBackground = true).setOnDismissAction { finish() }, false)
    }

    private fun showAutoTakeFlow(orderBundle: OrderBundle) {
        // The detach listener ties the activity's lifetime to this fragment's lifetime.
        addFragment(AutoAcceptanceFragment().newInstance(orderBundle, appInBackground = true).setDetachListener {
            finish()
        }, false)
    }

    private fun showBatchingAutoTake(orderBundle: OrderBundle) {
        addFragment(AutoAcceptanceBatchingFragment().newInstance(orderBundle, appInBackground = true).setDetachListener {
            finish()
        }, false)
    }
}
