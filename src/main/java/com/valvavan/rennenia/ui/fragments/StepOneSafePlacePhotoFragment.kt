/*
 * Shows the first step of the safe-place photo flow. onCreateView inflates the layout into a
 * binding, then wires its next-step button to navigate to step two through the navigation graph.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.SafePlaceNavigation
import unnamed.StepOneSafePlacePhotoBinding
import unnamed.navigateSafely

class StepOneSafePlacePhotoFragment : BaseScreenFragment() {

    /**
     * This is lateinit and is set in onCreateView, so reading it before inflation throws.
     */
    private lateinit var binding: StepOneSafePlacePhotoBinding

    private fun setupNextStep() {
        binding.buttonNextStep.setSingleClickListener {
            // The controller is looked up at click time from this fragment's nav host, not cached.
            val navController = NavHostFragment.findNavController(this)
            navController.navigateSafely(SafePlaceNavigation.toStepTwoAction())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come before setupNextStep, which reads binding to attach the listener.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_step_one_photo, container, false)
        setupNextStep()
        return binding.root
    }
}
