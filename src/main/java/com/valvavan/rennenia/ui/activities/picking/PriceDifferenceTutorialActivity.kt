/*
 * Shows one tutorial or help layout, chosen by the runtime type of the "tutorial_data" parcelable
 * extra, inside the activity's frame. Help information hides the button container. The other two
 * types keep it visible, and its button finishes with RESULT_OK. If the extra is missing, the
 * title and frame are left as the layout defines them. Each onCreate also asks the view model to
 * track that the photo tutorial was shown.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import unnamed.activityViewBinding
import com.valvavan.rennenia.databinding.ActivityPriceDefferenceTutorialBinding
import com.valvavan.rennenia.databinding.BasePriceDifferenceHelpInformationBinding
import unnamed.BasePriceDifferenceTutorialBinding
import unnamed.LayoutWhimProductTakePricePhotoTutorialBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceHelpInformationData
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceTutorialData
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceTutorialModelView
import com.valvavan.rennenia.ui.genericModel.picking.WhimProductTakePricePhotoTutorialData
import unnamed.PriceDiffViewModel
import com.valvavan.storekeeper.R

class PriceDifferenceTutorialActivity : BaseActivity() {
    private val binding: ActivityPriceDefferenceTutorialBinding by activityViewBinding(R.layout.activity_price_defference_tutorial)
    private lateinit var viewModel: PriceDiffViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadTutorial()
        initViewModel()
        setupListeners()
    }

    private fun setupListeners() {
        // Passes RESULT_OK to finishWithCode, so the caller can react to the user confirming the
        // tutorial.
        binding.button.setOnClickListener {
            finishWithCode(Activity.RESULT_OK)
        }
    }

    private fun loadTutorial() {
        setupToolbar(binding.layoutToolbar.toolbar)
        intent.getParcelableExtra<PriceDifferenceTutorialModelView>("tutorial_data")?.also { modelView ->
            setTitle(getString(modelView.titleView))
            val isHelpInformation = modelView is PriceDifferenceHelpInformationData
            // Each branch inflates its own binding, which shadows the activity's binding only
            // inside that branch. A type other than these three throws instead of showing an empty
            // frame.
            val view = when (modelView) {
                is PriceDifferenceHelpInformationData -> {
                    val binding = BasePriceDifferenceHelpInformationBinding.inflate(LayoutInflater.from(this))
                    binding.data = modelView
                    binding.root
                }
                is PriceDifferenceTutorialData -> {
                    val binding = BasePriceDifferenceTutorialBinding.inflate(LayoutInflater.from(this))
                    binding.priceDifferenceTutorialData = modelView as PriceDifferenceTutorialData
                    binding.root
                }
                is WhimProductTakePricePhotoTutorialData -> {
                    val binding = LayoutWhimProductTakePricePhotoTutorialBinding.inflate(LayoutInflater.from(this))
                    binding.data = modelView
                    binding.root
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // This binding is the activity's own binding again. Clearing the frame first ensures
            // it holds only the chosen view.
            with(binding) {
                frame.removeAllViews()
                frame.addView(view)
                layoutContainerButton.visibility = if (isHelpInformation) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(PriceDiffViewModel::class.java)
        // Runs on every onCreate, including when the activity is recreated.
        viewModel.trackPriceDiffPhotoTutorial()
    }
}
