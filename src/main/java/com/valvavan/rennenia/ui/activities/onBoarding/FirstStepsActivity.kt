/*
 * Runs the first-steps onboarding by swapping in the fragments that FirstStepsViewModel emits as
 * AddFragmentModel values. Results from launched activities are routed back to the view model by
 * request code: a bank account completion dialog, advancing past the "SLOT" step, or a new list of
 * required steps. That list is converted from parcelable model views into network RequiredStep
 * objects before flowResolver receives it.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.databinding.ActivityFirstStepsBinding
import com.valvavan.rennenia.network.models.profile.Metadata
import com.valvavan.rennenia.network.models.profile.RequiredStep
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.onBoarding.MetadataModelView
import com.valvavan.rennenia.ui.modelViews.onBoarding.RequiredStepModelView
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import unnamed.orFalse

class FirstStepsActivity: BaseActivity() {

    private val binding by activityViewBinding<ActivityFirstStepsBinding>(R.layout.activity_first_steps)

    private lateinit var viewModel: FirstStepsViewModel

    private fun MetadataModelView?.toMetadata(): Metadata {
        // A null receiver gives false for slots and null for the other fields; the fourth
        // constructor argument is always null here.
        return Metadata(this?.hasSlots.orFalse(), this?.shippingCost, this?.hasDeliveryPoints, null, this?.deliveryTime)
    }

    private fun handleView(model: AddFragmentModel) {

        val fragment = model.createFragment()
        // With null valuesBundle the fragment keeps whatever arguments it already had.
        model.valuesBundle?.let {
            // Each map entry becomes one Pair in the bundleOf varargs, so a map of {"id" to 5}
            // yields arguments holding "id" = 5.
            fragment.arguments = bundleOf(*it.toList().toTypedArray())
        }

        replaceFragment(fragment)
    }

    private fun initViewModel() {

        val viewModelFactory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(FirstStepsViewModel::class.java)

        binding.lifecycleOwner = this
    }

    private fun handleRequiredSteps(intent: Intent?) {

        // A null intent or a missing extra skips the whole block, leaving the current flow
        // untouched.
        intent?.getParcelableArrayListExtra<RequiredStepModelView>("KEY_LIST_REQUIRED_STEP")
            ?.let { requiredSteps ->

                val requiredStepList: List<RequiredStep> = requiredSteps.map {
                    RequiredStep(it.getKey(), it.getShow(), it.getMetadata().toMetadata())
                }

                viewModel.flowResolver(requiredStepList)

            }

    }

    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getAddFragmentModels.observe(this, Observer(::handleView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel must run before subscribe, because subscribe reads the lateinit viewModel.
        initViewModel()
        subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when {
            // Only RESULT_OK results are acted on; other codes and cancelled results go straight
            // to super.
            requestCode == 11101 && resultCode == Activity.RESULT_OK -> viewModel.showCompletedBankAccountDialog()
            requestCode == 100400 && resultCode == Activity.RESULT_OK -> viewModel.goNextStep("SLOT")
            requestCode == 100401 && resultCode == Activity.RESULT_OK -> handleRequiredSteps(data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
