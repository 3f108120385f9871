/*
 * Lets the user enter a partial debt payment amount, reformatting the field on every edit and
 * passing the parsed value to a NewPayDebtViewModel. The view model comes from the activity's
 * ViewModelProvider, so the same instance is shared with the activity's other fragments.
 * onCreateView inflates the data-binding layout, and onViewCreated must fetch the view model
 * before initBinding and bindListeners use it. Navigation arguments decide whether the action is
 * enabled and set the activity title, while the footer action button only shows an explanatory
 * tooltip.
 */
package com.rennenia.earnings.ui.payments.payDebt

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.LayoutIdentifiers
import androidx.navigation.fragment.findNavController
import unnamed.NavigationHelper
import unnamed.FragmentAmountDebtPaymentBinding
import unnamed.PriceFormatter
import unnamed.PrefsManager
import unnamed.StringResourceIds
import unnamed.UserPreferenceKeys
import unnamed.EarningsFragment
import unnamed.AmountDebtPaymentFragmentArgs
import unnamed.hideKeyboardFromView

class AmountDebtPaymentFragment : EarningsFragment() {

    private lateinit var binding: FragmentAmountDebtPaymentBinding
    private lateinit var debtPaymentViewModel: NewPayDebtViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIdentifiers.fragment_amount_debt_payment, container, false)
        return binding.root
    }

    /**
     * Builds a new tooltip on each call, with its arrow on top aligned to the anchor view and set
     * to be dismissed when the lifecycle pauses.
     */
    private fun createBalloon(context: Context): Balloon {
        return Balloon.Builder(context).apply {
            setCornerRadius(4f)
            setTextSize(12f)
            setTextGravity(Gravity.CENTER)
            setText(context.getString(StringResourceIds.debt_payment_tooltip))
            setBackgroundColor(ContextCompat.getColor(context, ColorRes.tooltipBackground))
            setPadding(4)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setIconDrawableResource(DrawableRes.tooltip_icon)
            setIconGravity(IconGravity.START)
            setMarginRight(7)
            setMarginLeft(7)
            setDismissWhenLifecycleOnPause(true)
        }.build()
    }

    fun showTooltip(view: View) {
        createBalloon(view.context).showAlignBottom(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debtPaymentViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[NewPayDebtViewModel::class.java]

        // The hasCode argument enables or disables the action in the view model, and the
        // capitalized name argument becomes the activity title.
        val arguments = AmountDebtPaymentFragmentArgs.fromBundle(requireArguments())
        debtPaymentViewModel.setActionEnabled(arguments.hasCode)
        activity?.title = arguments.name.capitalize()

        initBinding()
        bindListeners()

        // Resets only on a fresh creation, so state held in the activity-scoped view model
        // survives a configuration change. The debt is reloaded in either case.
        if (savedInstanceState == null) {
            debtPaymentViewModel.reset()
        }

        debtPaymentViewModel.loadDebt()
    }

    private fun bindListeners() {
        val editText = binding.amountContainer.editTextAmount
        editText.addTextChangedListener(createAmountWatcher(editText))
        binding.footerView.actionButton.setOnClickListener {
            showTooltip(it)
        }
        // Hides the soft keyboard as soon as the amount field loses focus.
        binding.amountContainer.editTextAmount.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboardFromView()
            }
        }
    }

    private fun createAmountWatcher(editText: EditText): AmountTextWatcher {
        // The country code is read from preferences under secondaryRegistryKey each time a watcher
        // is created, and is handed to the MoneyTextWatcher base.
        val countryCode = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        return AmountTextWatcher(editText, this, countryCode)
    }

    /**
     * This is a nested class, not an inner one, so it is given the fragment explicitly in order to
     * reach the fragment's private view model.
     */
    private class AmountTextWatcher(
        private val editText: EditText,
        private val fragment: AmountDebtPaymentFragment,
        countryCode: String
    ) : MoneyTextWatcher(editText, countryCode) {

        override fun afterTextChanged(s: Editable) {
            // The setText call below fires afterTextChanged again on this same watcher, and the
            // mEditing flag turns that nested call into a no-op so formatting does not recurse.
            if (!mEditing) {
                mEditing = true
                // When the field is cleared there are no digits left, so "0" is used instead and
                // the field shows the formatted zero amount rather than staying empty.
                digits = getCleanDigits(s).ifEmpty { "0" }
                val amount: Double = getDigits(digits, true)
                val formatted: String = PriceFormatter.format(amount, true)
                editText.setText(formatted)
                // Moves the caret to the end after the whole text is replaced, so further typing
                // keeps appending to the reformatted amount.
                editText.setSelection(formatted.length)
                // Every handled edit, including the zero case, is reported to the view model as
                // the partial payment amount.
                fragment.debtPaymentViewModel.partialDebt(amount)
                mEditing = false
            }
        }
    }

    private fun initBinding() {
        binding.setViewModel(debtPaymentViewModel)
        // Ties the binding to the fragment's lifecycle so LiveData expressions in the layout
        // update while it is active.
        binding.lifecycleOwner = this
        findNavController()
    }

}
