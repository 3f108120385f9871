/*
 * Lets the user pick a payment gateway, fill in a form built from that gateway's parameters, and
 * submit the values through the activity-scoped MyCardsViewModel. Picking a gateway in the dialog
 * updates the view model's selected gateway, and its observer rebuilds the form. A QR-type
 * parameter starts a scan, and a non-null scanned code submits straight away. The button path
 * validates the form first and then submits. A card-saved event closes the screen, and form state
 * is copied between the view model and the saved-instance bundle.
 */
package com.valvavan.rennenia.ui.fragments.myCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.GatewayDialog
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import com.valvavan.rennenia.ui.genericModel.ParamsModel
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.BaseMyCardsGatewayBinding
import unnamed.BaseScreenFragment
import unnamed.GatewayFormViews
import unnamed.ViewModelFactory
import unnamed.hideKeyboardFromView

class ActivateCardFragment : BaseScreenFragment() {

    private lateinit var viewModel: MyCardsViewModel
    private lateinit var binding: BaseMyCardsGatewayBinding
    /**
     * Container for the generated gateway form views. It is emptied and refilled on every gateway
     * change and searched by tag when values are read.
     */
    private lateinit var viewFormGateway: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory: ViewModelFactory = ValvavanApplication.instance.viewModelFactory
        // Scoped to the activity, so this fragment and the confirmation fragment share one
        // MyCardsViewModel, along with its selected gateway and form data.
        viewModel = ViewModelProvider(requireActivity(), factory)[MyCardsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activate_card, null, false)
        binding.lifecycleOwner = this
        initView()
        subscribeViewModel()
        return binding.root
    }

    private fun initView() {
        binding.viewModel = viewModel
        viewFormGateway = binding.listGateway
        binding.textInputSelectGateway.setSingleClickListener { showGatewayPicker() }
        binding.buttonActiveCard.setSingleClickListener { validateAndSubmit() }
    }

    private fun subscribeViewModel() {
        viewModel.getSelectedGateway().observe(viewLifecycleOwner) {
            renderGatewayForm(it)
        }
        viewModel.getCardSaved().observe(viewLifecycleOwner) {
            close()
        }
        // Any non-null scan result submits at once and skips the form validation that the button
        // path runs.
        viewModel.getScannedCode().observe(viewLifecycleOwner) { code ->
            if (code != null) submitCard()
        }
    }

    private fun showGatewayPicker() {
        // Does nothing while the gateway list is still null, such as before it has been loaded.
        val gatewayList: List<GatewayModel> = viewModel.getGateways().value ?: return
        val dialog = GatewayDialog.create(gatewayList)
        dialog.setListener(object : GatewayDialog.SelectionListener {
            override fun onGatewaySelected(position: Int) {
                viewModel.selectGatewayById(position)
                binding.buttonActiveCard.text = dialog.getString(R.string.login_next)
            }
        })
        showDialogOnce(dialog)
    }

    private fun validateAndSubmit() {
        if (isFormValid()) {
            viewModel.onFormValidated()
            submitCard()
        } else {
            showGenericError()
        }
    }

    private fun submitCard() {
        val data: HashMap<String, Any> = hashMapOf()
        // Each parameter of the selected gateway adds an entry keyed by its name only when
        // getParamValue returns a value, so unknown types are left out. With no gateway selected,
        // nothing is added and putAdditionalParams also returns early, so the submitted map is
        // empty.
        viewModel.getSelectedGateway().value?.params?.forEach { param ->
            getParamValue(param)?.let { data[param.name] = it }
        }
        putAdditionalParams(data)
        binding.root.hideKeyboardFromView()
        viewModel.submitCardData(data)
    }

    private fun renderGatewayForm(gatewayModel: GatewayModel?) {
        viewFormGateway.removeAllViews()
        gatewayModel?.let { model ->
            val hasQrParam = model.params.any { it.type.equals("qr", ignoreCase = true) }
            if (hasQrParam) viewModel.onScanQrClicked()
            context!!.let { ctx ->
                GatewayFormViews.createViews(ctx, model.allParams).forEach {
                    viewFormGateway.addView(it)
                }
            }
        }
    }

    private fun isFormValid(): Boolean {
        // Only direct ValvavanInputOutlineBox children are checked. A form with no such boxes counts
        // as valid, because all() is true when there is nothing to check.
        return viewFormGateway.children
            .filterIsInstance<ValvavanInputOutlineBox>()
            .all { isBoxValid(it) }
    }

    private fun isBoxValid(box: ValvavanInputOutlineBox): Boolean {
        // A box passes only if the view model accepts it and its text is not blank, so input made
        // only of whitespace fails.
        return viewModel.isValidInput(box) && box.text.isNotBlank()
    }

    private fun getParamValue(param: ParamsModel): String? {
        // Type names are matched case-insensitively, so "QR" and "qr" both read the scanned code.
        // Text fields are found by a view tag equal to the parameter name, and their text is
        // trimmed.
        return when (param.type.lowercase(Locale.getDefault())) {
            "enum" -> "pay_base"
            "string", "int" -> viewFormGateway.findViewWithTag<ValvavanInputOutlineBox>(
                param.name,
            ).text.trim()

            "qr" -> viewModel.getScannedCode().value
            else -> null
        }
    }

    private fun putAdditionalParams(data: HashMap<String, Any>) {
        val additionalParams = viewModel.getSelectedGateway().value?.additionalParams ?: return
        val dataAdditionalParams: HashMap<String, Any?> = hashMapOf()
        additionalParams.forEach { param ->
            getParamValue(param)?.let { dataAdditionalParams[param.name] = it }
        }
        // Additional params go under one nested key rather than at the top level. The key is
        // present even when the nested map is empty.
        data["additional_params"] = dataAdditionalParams
    }

    private fun showGenericError() {
        viewModel.trackSelectedOption(getString(R.string.activation_card_error_generic))
        showError(binding.root, getString(R.string.activation_card_error_generic))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is written into the bundle before the base class adds its own.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The view model is restored before the base class restores view state. A null bundle, as
        // on a fresh start, leaves it unchanged.
        savedInstanceState?.let { viewModel.onRestoreState(it) }
        super.onViewStateRestored(savedInstanceState)
    }
}
