/*
 * Shows the second step of the safe-place photo flow with two buttons. The secondary button
 * navigates back to step one, and the primary button hands control to the hosting activity to open
 * the camera.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.activities.SafePlaceActivity
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.DialogButtonsBinding
import unnamed.SafePlaceNavigation
import unnamed.navigateSafely

class StepTwoSafePlacePhotoFragment : BaseScreenFragment() {

    private lateinit var binding: DialogButtonsBinding

    private fun setupBeforeButton() {
        binding.secondaryButton.setSingleClickListener {
            // Resolves the controller from the clicked view, which finds the nav controller of the
            // enclosing navigation host.
            val navController = Navigation.findNavController(it)
            navController.navigateSafely(SafePlaceNavigation.backToStepOnePhotoFragment())
        }
    }

    private fun setupNextButton(){
        binding.primaryButton.setOnClickListener {
            // The camera opens only when the host is a SafePlaceActivity. If no activity is
            // attached, or the host is any other activity, the click does nothing.
            val activity = activity
            if (activity is SafePlaceActivity) {
                activity.openCamera()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation comes first because setupBeforeButton and setupNextButton both read the
        // lateinit binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_step_two_photo, container, false)
        setupBeforeButton()
        setupNextButton()
        return binding.root
    }

}
