/*
 * Offers a fallback choice between SMS and WhatsApp delivery when a verification code has not
 * arrived, and opens the matching code screen. The factory stores a phone number and an edit flag
 * in the fragment arguments. The view creation step registers this fragment as the click listener
 * for both buttons, and clicks are dispatched on the clicked view's id. In edit mode the chosen
 * code fragment replaces this one and carries the stored number. Otherwise navigation directions
 * are used.
 */
package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import androidx.core.os.bundleOf
import unnamed.CardStyles
import unnamed.NotReceiveCodeBinding
import unnamed.ResourceIdsLogin
import unnamed.booleanOrFalse
import unnamed.pairOf

class NotReceiveCodeFragment : RegistryBaseFragment(), View.OnClickListener {

    companion object Factory {
        /**
         * editViewEnabled defaults to true, so a caller that passes only a number gets the
         * fragment-replacing edit path.
         */
        fun newInstance(
            newTelephone: String,
            editViewEnabled: Boolean = true,
        ): NotReceiveCodeFragment {
            val fragment = NotReceiveCodeFragment()
            val bundleTelephone = bundleOf(
                "KEY_EDIT_NEW_PHONE" pairOf newTelephone,
                "KEY_EDIT_VIEW_ENABLE" pairOf editViewEnabled
            )
            fragment.arguments = bundleTelephone

            return fragment
        }
    }

    private lateinit var binding: NotReceiveCodeBinding

    private fun bindListeners() {
        binding.smsButton.setOnClickListener(this)
        binding.whatsAppButton.setOnClickListener(this)
    }

    private fun openSmsCodeScreen() {
        // Missing arguments or a missing key read as false, so an instance built without the
        // factory always takes the navigation branch.
        val editViewEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        if (editViewEnabled) {
            // A missing number becomes an empty string, which is still passed to the code screen.
            val newTelephone = arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
            val fragment = RegistrySmsCodeFragment.newInstance(newTelephone)
            replaceFragment(fragment, "TAG_FRAGMENT_CODE")
        } else {
            val directions = CardStyles.createPrimary()
            this.navigate(directions)
        }
    }

    private fun openWhatsAppCodeScreen() {
        val editViewEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        if (editViewEnabled) {
            val newTelephone = arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
            val fragment = RegistryWhatsAppCodeFragment.newInstance(newTelephone)
            replaceFragment(fragment, "TAG_FRAGMENT_CODE")
        } else {
            val directions = CardStyles.createSecondary()
            this.navigate(directions)
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            ResourceIdsLogin.smsOptionId -> openSmsCodeScreen()
            ResourceIdsLogin.whatsAppOptionId -> openWhatsAppCodeScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before bindListeners, which reads it.
        binding = NotReceiveCodeBinding.inflate(inflater, container, false)
        bindListeners()
        return binding.root
    }
}
