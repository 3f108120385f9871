/*
 * Runs a screen where the courier types how much of a debt to pay, and it keeps a status banner in
 * line with that amount. onCreateView inflates the binding, then gets an activity-scoped
 * DebtPaymentViewModel and observes two LiveData streams from it, then wires the views. Typed text
 * goes through DebtAmountTextWatcher into the view model. The amount observer stores paymentValue,
 * enables the confirm button and redraws the banner. The info observer stores debtPayment and
 * redraws the debt labels. The binding is valid only between onCreateView and onDestroyView, and
 * every view access goes through requireBinding.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.enums.DebtNavigationStatus
import com.valvavan.rennenia.network.models.generic.InfoDebtPayment
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel
import com.valvavan.storekeeper.R
import kotlin.math.abs
import unnamed.BaseScreenFragment
import unnamed.FragmentDebtPaymentValueBinding
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.ViewModelFactory
import unnamed.formatAmount
import unnamed.formatPrice
import unnamed.hideKeyboardFromActivity
import unnamed.toggleKeyboard

class DebtPaymentValueFragment : BaseScreenFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentDebtPaymentValueBinding? = null

    /**
     * Internal, along with paymentValue, so DebtAmountTextWatcher can reach them.
     */
    internal lateinit var viewModel: DebtPaymentViewModel
    internal var paymentValue: Double = 0.0
    var debtPayment: InfoDebtPayment? = null

    // region Event triggers

    private fun onPhysicalPointsClick(clicked: View) {
        viewModel.setNavigationStatus(DebtNavigationStatus.PHYSICAL_POINTS)
        close()
    }

    private fun onWarningClick(clicked: View) {
        // The keyboard is hidden only while the view exists.
        if (view != null) activity?.hideKeyboardFromActivity()
        // The amount is stored in the view model before the status switch to WARNING is published.
        viewModel.setDistance(paymentValue)
        viewModel.setNavigationStatus(DebtNavigationStatus.WARNING)
    }

    // endregion

    // region Setters

    private fun updateDebtInfo(payment: InfoDebtPayment?) {
        payment?.let {
            with(requireBinding()) {
                // Only a negative debt is shown: a debt of -150.0 shows as -150.0 with currency,
                // and 20.0 shows as 0.0. The hint below shows the absolute value, 150.0.
                labelTwo.text = formatPrice(value = negativeOrZero(it.debt), withCurrency = true)
                valueInput.hint = abs(negativeOrZero(it.debt)).formatAmount()
                confirmButton.setText(R.string.debt_payment_instructions_text)
                // Any status other than the two named keys gets the no-debt icon and label.
                when (it.getTypeDebtStatus()) {
                    "no_orders_status" -> {
                        imageView.setImageResource(R.drawable.ic_balance_forbidden_bar_red)
                        labelOne.text = getString(R.string.balance_no_orders)
                    }
                    "no_cash_status" -> {
                        imageView.setImageResource(R.drawable.ic_balance_dollar_bar_yellow)
                        labelOne.text = getString(R.string.balance_no_cash_orders)
                    }
                    else -> {
                        imageView.setImageResource(R.drawable.ic_balance_hand_like_no_color)
                        labelOne.text = getString(R.string.balance_no_debt)
                    }
                }
                // Redraws the banner for the amount already entered, so new debt info does not
                // show a stale status.
                updateStatusView(it.getStatusAfterPayment(paymentValue))
            }
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    internal fun requireBinding() = binding!!

    /**
     * Applies the amount rather than returning it, and a null emission is ignored. The button is
     * enabled only for amounts strictly above zero, so 0.0 disables it. The status is taken from
     * the LiveData's latest info, and the banner is skipped if no info has arrived yet.
     */
    private fun getCurrentPaymentValue(value: Double?) {
        value?.let { newPaymentValue ->
            requireBinding().confirmButton.isEnabled = newPaymentValue > 0
            paymentValue = newPaymentValue
            viewModel.getPaymentInfoLiveData().value?.getStatusAfterPayment(newPaymentValue)?.let { status ->
                updateStatusView(status)
            }
        }
    }

    private fun createAmountWatcher(text: EditText) =
        DebtAmountTextWatcher(
            editText = text,
            fragment = this,
            countryCode = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        )

    /**
     * first is the status key and second is an amount shown as its absolute value. For example,
     * ("no_cash_status", -30.0) gives the warning styling with 30.0 in the title. A null pair or
     * an unknown key leaves the banner as it was.
     */
    internal fun updateStatusView(pair: Pair<String, Double>?) {
        pair?.let {
            val messageStatus = it.first
            val messageVar = it.second
            with(requireBinding().amountLayout) {
                when (messageStatus) {
                    "no_cash_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_info_filled_warning)
                        textViewTitle.text = String.format(
                            getString(R.string.debt_payment_value_warn_higher_payment),
                            abs(messageVar).formatAmount()
                        )
                        container.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_warning_with_radius_standard)
                    }
                    "total_debt_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_info_filled_highlight)
                        textViewTitle.text = getString(R.string.debt_payment_value_total_debt)
                        container.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_blue_with_radius_standard)
                    }
                    "positive_balance_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_info_filled_highlight)
                        textViewTitle.text = String.format(
                            getString(R.string.debt_payment_value_positive_balance),
                            abs(messageVar).formatAmount()
                        )
                        container.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_blue_with_radius_standard)
                    }
                    "healthy_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_info_filled_highlight)
                        textViewTitle.text = String.format(
                            getString(R.string.debt_payment_value_recommend_total_debt),
                            abs(messageVar).formatAmount()
                        )
                        container.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_blue_with_radius_standard)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    // endregion

    // region Setup attributes methods

    private fun setupListeners() {
        with(requireBinding()) {
            // The watcher is attached before focus and keyboard are requested, so the first
            // keystroke is already formatted.
            val watcher = createAmountWatcher(valueInput)
            valueInput.addTextChangedListener(watcher)
            valueInput.requestFocus()
            valueInput.toggleKeyboard()
            // The value icon publishes PHYSICAL_POINTS and closes this screen, and the confirm
            // button goes to the warning flow.
            valueIcon.setOnClickListener {
                onPhysicalPointsClick(it)
            }
            confirmButton.setOnClickListener {
                onWarningClick(it)
            }
        }

    }

    private fun initViews() {
        // debtPayment may still be null here, and then updateDebtInfo does nothing until the info
        // observer fires.
        setupListeners()
        updateDebtInfo(debtPayment)
        bindLabels()
    }

    private fun bindLabels() {
        with(requireBinding()){
            labelThree.text = getString(R.string.balance_debt_limit)
            labelFour.text = getString(R.string.balance_debt_total)
            labelSix.text = getString(R.string.debt_payment_value_amount_to_pay)
            labelFive.text = getString(R.string.debt_payment_value_how_much)
        }
    }

    private fun setupViewModel() {
        with(requireActivity()) {
            val factory: ViewModelFactory = ValvavanApplication.instance.appComponent.viewModelFactory
            // Scoped to the activity, so other fragments of the same activity get this same view
            // model instance.
            viewModel = ViewModelProvider(this, factory).get(DebtPaymentViewModel::class.java)
            // The observers use the fragment's view, not the fragment, as lifecycle owner.
            requireBinding().lifecycleOwner = this@DebtPaymentValueFragment.viewLifecycleOwner
            with(viewModel) {
                // Callbacks arrive only once the view lifecycle is started, after initViews has
                // run, so requireBinding is safe inside them.
                getPaymentAmountLiveData().observe(this@DebtPaymentValueFragment.viewLifecycleOwner) { getCurrentPaymentValue(it) }
                getPaymentInfoLiveData().observe(this@DebtPaymentValueFragment.viewLifecycleOwner) {
                    debtPayment = it
                    updateDebtInfo(it)
                }
            }
        }
    }

    // Only a negative balance counts as debt; anything else is shown as zero
    private fun negativeOrZero(value: Double): Double = if (value < 0.0) value else 0.0

    // endregion

    // region Fragment Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come first, because setupViewModel writes lifecycleOwner on the binding.
        binding = FragmentDebtPaymentValueBinding.inflate(inflater, container, false)
        // Runs before initViews so the lateinit viewModel exists before any listener or watcher
        // can use it.
        setupViewModel()
        initViews()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        binding = null
    }

    // endregion

}
