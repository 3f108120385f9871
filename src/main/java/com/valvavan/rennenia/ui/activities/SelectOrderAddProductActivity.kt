/*
 * Adds a product to an order chosen from a group, reusing the ListOrderActivity list screen with a
 * SelectOrderAddProductViewModel. The group is loaded by the intent's "group_id", and observed
 * items flow into setItems. Results from request code 10013 are routed by scan state, either to
 * confirming the scanned product or to the add-product view. Any other RESULT_OK result is passed
 * back to the caller before closing.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import unnamed.SelectOrderAddProductViewModel

class SelectOrderAddProductActivity : ListOrderActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 10013 result that carries data is handled here whatever its resultCode, so it never
        // reaches the finish branch below.
        if (requestCode == 10013 && data != null) {
            val value = data.getParcelableExtra<ProductScannerResult.AddProductResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")

            // "found_with_scanner" confirms the scanned product; any other non-null state reopens
            // the add-product view with the EAN. A null extra does nothing.
            if (value != null && value.scanState == "found_with_scanner") {
                launchConfirmProduct(value.orderId, value.productScanned, value.eanScanned)
            } else if (value != null) {
                launchAddProductView(value.orderId, value.eanScanned, true)
            }
        } else if (resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        }
    }

    private fun finishWithResult(intent: Intent?) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setupViewModel() {
        val factory = ValvavanApplication.instance.viewModelFactory

        viewModel = ViewModelProvider(this, factory).get(SelectOrderAddProductViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        val groupId: String? = intent.getStringExtra("group_id")

        // A missing group id is sent as an empty string rather than skipped.
        viewModel.loadOrderGroup(groupId ?: "")
    }

    override fun subscribeToOrders() {
        viewModel.getItems().observe(this, Observer {
            setItems(it)
        })
    }
}
