/*
 * Shows a closable screen whose message is built from a user name and a tip passed as intent
 * extras. Both the close icon and the confirm button just finish the activity.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import com.valvavan.rennenia.databinding.ActivityModifyCourierTipInappBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding

class ModifyCourierTipInAppActivity : BaseActivity(), View.OnClickListener {

    private val binding: ActivityModifyCourierTipInappBinding by
    activityViewBinding(R.layout.activity_modify_courier_tip_inapp)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageViewClose -> finish()
            R.id.buttonGotIt -> finish()
        }
    }

    private fun setupViews() {
        // If the extras or either key is missing, an empty string fills that spot in the formatted
        // message.
        binding.message = buildMessage(intent.extras)
        binding.imageViewClose.setOnClickListener(this)
        binding.buttonGotIt.setOnClickListener(this)
    }

    private fun buildMessage(bundle: Bundle?) = getString(
        R.string.modify_courier_tip_inapp_message,
        bundle?.getString(EXTRA_USER_NAME) ?: "",
        bundle?.getString(EXTRA_TIP) ?: ""
    )

    /**
     * Callers must put both values as String extras under these keys. Other types are not read by
     * getString.
     */
    companion object {
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_TIP = "EXTRA_TIP"
    }
}
