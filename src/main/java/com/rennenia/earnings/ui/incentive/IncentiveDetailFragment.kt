/*
 * Shows one incentive, passed in the arguments as a Parcelable, through data binding, along with
 * its earnings, a list of orders that can be expanded, and an action button. The binding is
 * inflated in onCreateView, and the activity-scoped IncentivesViewModel is fetched in
 * onViewCreated before the listeners are set. Whether the orders are visible is saved in
 * onSaveInstanceState and applied again in onViewStateRestored, which runs after onViewCreated.
 * The action either opens the slots screen or signs up for the incentive, then disables the button
 * for ten seconds.
 */
package com.rennenia.earnings.ui.incentive

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rennenia.earnings.modelsViews.IncentiveModelView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DrawableResourceIds
import unnamed.EarningsFragment
import unnamed.IncentiveDetailBinding
import unnamed.LayoutIdentifiers
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.booleanOrFalse
import unnamed.doubleOrZero

class IncentiveDetailFragment : EarningsFragment() {

    private lateinit var viewModel: IncentivesViewModel
    private lateinit var binding: IncentiveDetailBinding
    // Kept in the arguments, so the fragment the system re-creates still has it.
    private val incentive: IncentiveModelView? get() = arguments?.getParcelable("incentive")

    /**
     * Puts the incentive under the "incentive" key, which the incentive getter reads back.
     */
    fun newInstance(incentive: IncentiveModelView) = IncentiveDetailFragment().apply {
        arguments = Bundle().apply { putParcelable("incentive", incentive) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIdentifiers.fragmentIncentiveDetail, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the visibility flag is saved, under the key that onViewStateRestored reads.
        outState.putBoolean("orders_visible", binding.recyclerViewOrders.visibility == View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(IncentivesViewModel::class.java)
        binding.setIncentive(incentive)
        bindAmount()
        setupListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without saved state this is false, so a new view starts with the orders hidden and the
        // expand icon shown.
        setOrdersVisible(savedInstanceState?.getBoolean("orders_visible").booleanOrFalse())
    }

    private fun setupListeners() {
        binding.buttonAction.setOnClickListener { onToggleClicked(it) }
        binding.imageViewExpand.setOnClickListener { onExpandClicked(binding, it) }
    }

    private fun bindAmount() {
        // A null incentive or earning becomes 0.0 before it is formatted.
        binding.textViewEarnings.text = getString(StringResourceIds.incentiveEarningsFormat, incentive?.accumulatedEarning?.toDouble().doubleOrZero().let { earning ->
            PriceFormatter.formatPrice(earning)
        })
    }

    private fun onExpandClicked(binding: IncentiveDetailBinding, view: View) {
        binding.recyclerViewOrders.apply {
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes
            // visible.
            setOrdersVisible(!(visibility == View.VISIBLE))
        }
    }

    private fun onToggleClicked(view: View) {
        incentive?.run {
            // A slot incentive first reports the redirect to the view model, then starts an intent
            // with the action "SlotsActivity", using zone id 0 when none is set. Otherwise it
            // signs up only while viewModel.isFirstTab is true. The button is disabled in every
            // case.
            if (isSlot) {
                viewModel.requestRedirectSlot()
                val intent = Intent("SlotsActivity")
                intent.putExtra("SOURCE", "INCENTIVE")
                intent.putExtra("date", this.slotDate)
                intent.putExtra("ZONE_ID", this.slotZoneId ?: 0)
                startActivity(intent)
            } else if (viewModel.isFirstTab) {
                viewModel.signUpIncentive(this.id)
            }
            updateButtonState(this)
        }
    }

    /**
     * Keeps the icon in step with the list, showing the collapse icon while the orders are shown
     * and the expand icon while they are hidden.
     */
    private fun setOrdersVisible(visible: Boolean) {
        binding.recyclerViewOrders.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }.also {
            binding.imageViewExpand.setImageDrawable(
                requireContext().getDrawable(
                    if (visible) DrawableResourceIds.collapseIcon else DrawableResourceIds.expandIcon
                )
            )
        }
    }

    private fun updateButtonState(incentive: IncentiveModelView) {
        // Disabled at once, then after 10,000 ms re-enabled from the enable flag of the incentive
        // captured at click time. lifecycleScope cancels the wait if the fragment is destroyed
        // first.
        binding.buttonAction.isEnabled = false
        lifecycleScope.launch {
            delay(10_000)
            binding.buttonAction.isEnabled = incentive.enable
        }
    }
}
