/*
 * Shows the onboarding screen that explains how to get a purchase card, with a styled information
 * text above a list of option cards. The view model is taken from the activity scope, so its state
 * is shared with other fragments of the same activity. The list is rebuilt each time
 * showPickUpOption emits. Tapping a card calls the view model according to the card's id. Any
 * non-null directions the view model then emits on its purchase card result are navigated to.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.FragmentHowGetPurchaseCardBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.OptionItemView
import unnamed.OptionRequestCardModel
import unnamed.VerticalSpacingItemDecoration
import unnamed.fragmentViewBinding
import androidx.navigation.fragment.NavHostFragment
import unnamed.navigateSafely

class HowGetPurchaseCardFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentHowGetPurchaseCardBinding>(R.layout.fragment_how_get_purchase_card)
    private lateinit var viewModel: HowGetPurchaseCardViewModel
    /**
     * Every row view comes from createOptionView, and the factory's second argument is ignored.
     * The click handler set there reads viewModel only when a card is tapped, which is after
     * setupViewModel has assigned it.
     */
    private val optionsAdapter = GenericAdapter { parent, _ -> createOptionView(parent) }

    /**
     * The list is cleared and rebuilt on each call so old cards never linger. The home delivery
     * card appears only when the view model reports a purchase card, and the pick-up card only
     * when showPinkUp is true. For example, with no card and showPinkUp true the list holds just
     * the pick-up card, and with both false it is empty.
     */
    private fun drawOption(showPinkUp: Boolean) {
        optionsAdapter.clearAll()
        if (viewModel.hasPurchaseCard()) {
            optionsAdapter.addItem(createShippingCostItem())
        }
        if (showPinkUp) {
            optionsAdapter.addItem(createPinkUpItem())
        }
    }

    private fun createShippingCostItem(): GenericItemAbstract {
        // Id 1 must match the home delivery branch in createOptionView. The subtitle formats the
        // view model's shipping cost into the string resource.
        val model = OptionRequestCardModel(
                1,
                R.string.copy_have_it_home_delivered,
                getString(R.string.copy_shipping_cost_is, viewModel.getShippingCost()),
                R.drawable.ic_box)
        return GenericItemAbstract(model)
    }

    private fun createPinkUpItem(): GenericItemAbstract {
        // Id 2 must match the pick-up branch in createOptionView, and any other id does nothing
        // when tapped.
        val model = OptionRequestCardModel(
                2,
                R.string.copy_shopping_card_pink_up,
                getString(R.string.copy_shopping_card_pink_up_info),
                R.drawable.ic_map_marker_animated)
        return GenericItemAbstract(model)
    }

    private fun buildInformationText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        // Both start offsets are 0 because the builder is still empty, so both spans cover the
        // title and its trailing newline.
        val boldStart = builder.length
        val titleSize = context!!.resources.getDimensionPixelSize(R.dimen.font_h3)
        val textSizeSpan = AbsoluteSizeSpan(titleSize)
        val sizeStart = builder.length
        builder.append(getString(R.string.copy_shopping_card_information_title))
        builder.append('\n')
        // The exclusive end stops the body text appended next from taking the larger size and the
        // bold style.
        builder.setSpan(textSizeSpan, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(getString(R.string.copy_shopping_card_information))
        return builder
    }

    private fun setupViews() {
        binding.textViewInformation.text = buildInformationText()
        binding.recyclerViewOptions.apply {
            adapter = optionsAdapter
            addItemDecoration(VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_standard)))
        }
    }

    private fun setupViewModel() {
        // Activity scope means every fragment of this activity that asks for this type gets the
        // same instance from the application's factory.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
                .get(HowGetPurchaseCardViewModel::class.java)
        binding.viewModel = viewModel
        // This lets the layout's binding expressions follow LiveData on this fragment's lifecycle.
        binding.lifecycleOwner = this
    }

    private fun createOptionView(parent: ViewGroup): GenericItemView<*> = OptionItemView(parent.context).apply {
        // Option ids: 1 is home delivery, 2 is pick-up
        setOptionAction { item ->
            when (item.idItem) {
                1 -> viewModel.cancelPurchaseCard()
                2 -> viewModel.openPickUpPointsMap()
            }
        }
    }

    private fun startDestination(directions: NavDirections?) {
        // A null value means there is nowhere to go, so it is ignored.
        directions?.let {
            NavHostFragment.findNavController(this).navigateSafely(it)
        }
    }

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)

        viewModel.showPickUpOption.observe(this, Observer {
            drawOption(it)
        })

        viewModel.getPurchaseCardResult().observe(this) {
            startDestination(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setupViewModel must run first because subscribe and drawOption read the lateinit
        // viewModel, and reading it before assignment throws.
        setupViewModel()
        setupViews()
        subscribe()
        return binding.root
    }
}
