/*
 * Shows an onboarding screen whose header pairs a large bold title with a plain subtitle, and
 * sends the continue tap to a view model shared across the activity. onCreateView sets up the view
 * model first, then the text, then the listener. The last two read the lateinit view model, so
 * that order is required. The view model also records a view event each time the view is built.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel
import com.valvavan.storekeeper.R
import unnamed.ActionFooterBinding
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class CardDeliveryPointsFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<ActionFooterBinding>(R.layout.fragment_card_delivery_points)

    private lateinit var viewModel: HowGetPurchaseCardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        setupText()
        setupListeners()
        return binding.root
    }

    private fun initViewModel() {
        requireActivity().let {
            // Scoping the provider to the activity means every fragment of that activity asking
            // for this class gets the same instance.
            viewModel = ViewModelProvider(
                it,
                ValvavanApplication.instance.viewModelFactory
            ).get(HowGetPurchaseCardViewModel::class.java)
            binding.lifecycleOwner = this
            observeViewModel(viewModel, binding.root)
        }
    }

    private fun setupText() {
        // This runs on every onCreateView, so recreating the view, for example when it returns
        // from the back stack, logs the view event again.
        viewModel.trackPickUpPointsView()
        binding.titleView.text = buildHeaderText()
    }

    private fun buildHeaderText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val boldStyle = StyleSpan(Typeface.BOLD)
        val spanStart = builder.length
        val title = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_h3)
        )
        val titleStart = builder.length
        builder.append(getString(R.string.copy_card_delivery_points_title))
        builder.append('\n')
        // Both spans start at 0 and end after the first newline, so a five-character title gives
        // spans over 0..6. The second newline and the subtitle fall outside the spans and keep the
        // default size and weight.
        builder.setSpan(title, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldStyle, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append('\n')
        builder.append(getString(R.string.copy_card_delivery_points_subtitle))

        return builder
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener { viewModel.onContinue() }
    }
}
