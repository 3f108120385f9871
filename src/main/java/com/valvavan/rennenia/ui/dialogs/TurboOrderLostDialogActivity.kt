/*
 * Shows the order-lost message as a dialog-style activity that fades in when created and fades out
 * when the close button or the logo is tapped.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valvavan.storekeeper.R
import unnamed.OrderLostDialogBinding
import unnamed.activityViewBinding

class TurboOrderLostDialogActivity : AppCompatActivity(), View.OnClickListener {

    private val binding: OrderLostDialogBinding by activityViewBinding(R.layout.order_lost_dialog)

    private fun initListeners() {
        binding.closeButton.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
    }

    /**
     * Both registered views share this handler, so it never checks which view was clicked.
     */
    override fun onClick(v: View?) {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        initListeners()
    }
}
