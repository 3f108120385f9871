/*
 * Drives the registration step where the user enters a confirmation code for the phone number
 * passed in the "telephone" extra. onCreate first sets up the view model, its observers and the
 * stored terms, then the toolbar and the listeners. The message LiveData picks the icon and title,
 * and the code-length LiveData resets the pin view. Pin edits and both terms callbacks run
 * updateVerifyButtonState, so the verify button is enabled only when the terms are accepted and
 * the pin is complete. Clicking it calls confirmCode. View model state is copied into the saved
 * bundle and handed back to the view model on restore.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.databinding.ActivityValidateRegistrationCodeBinding
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.network.models.registry.TermsAndPoliciesModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.register.OptionCodeFragment
import com.valvavan.rennenia.ui.viewModels.registry.ValidateRegistrationCodeViewModel
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.TermsAndConditionsView
import com.valvavan.storekeeper.R
import unnamed.BlogUrls
import unnamed.BundleConverter
import unnamed.OrderUtils
import unnamed.RegistryStatusBindings
import unnamed.activityViewBinding
import unnamed.maskExceptLast
import unnamed.setDrawableRes

/**
 * The activity is the listener for both the pin view and the terms view; initViews registers the
 * first and initViewModel the second.
 */
class ValidateRegistrationCodeActivity : BaseActivity(), PinView.PinViewListener, TermsAndConditionsView.TermsAndConditionsListener {
    private lateinit var viewModel: ValidateRegistrationCodeViewModel
    private val binding by activityViewBinding<ActivityValidateRegistrationCodeBinding>(R.layout.activity_validate_registration_code)
    /**
     * Created once per activity instance, and added again through addFragment on every option-code
     * click.
     */
    private val optionCodeFragment = OptionCodeFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        initViews()
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ValidateRegistrationCodeViewModel::class.java)
        val telephone = intent.getStringExtra("telephone")
        // On a first launch savedInstanceState is null, so the comparison with true passes and the
        // phone is passed on. On a recreation whose bundle holds KEY_HAS_SENT_CODE as true,
        // setPhone is skipped and the restored state stays in place.
        if (null != telephone && savedInstanceState?.getBoolean("KEY_HAS_SENT_CODE") != true) {
            viewModel.setPhone(telephone)
        }
        // Set before subscribing so that LiveData bound in the layout follows this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        subscribeEvents()
        val terms = binding.termsAndConditionsView
        terms.setListener(this)
        // When nothing is stored under this key, the terms view and the notifications container
        // keep their layout defaults.
        BlogUrls.readStoredObject("phone_number_terms_and_policies", TermsAndPoliciesModel::class.java)?.run {
            terms.setTermsAndPoliciesByModel(this)
            showReceiveNotifications(receiveNotificationsText)
        }
        binding.buttonVerifyCode.setSingleClickListener {
            viewModel.confirmCode()
        }
    }

    private fun initViews() {
        binding.layoutToolbar.toolbar.title = resources.getString(R.string.onBoarding_register_in_minutes)
        setupToolbar(binding.layoutToolbar.toolbar)
        binding.buttonOptionCode.setOnClickListener(::onVerifyClick)
        binding.pinViewConfirmationCode.setListener(this)
        binding.termsAndConditionsView.setPrimaryOptionVisibility(OrderUtils.isNotChileCountry)
    }

    private fun onVerifyClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // ACA SE ABRE LA OPCION TIPO DE VERIFICACION
        showOptionCodeFragment()
    }

    private fun loadTitleValidateCode(title: String) {
        val titleText: String
        // Only whether the message is blank matters. Any non-blank text selects the SMS icon and
        // title, and a blank one selects the WhatsApp icon and the generic title; the message text
        // itself is never displayed.
        if (title.isNotBlank()) {
            binding.imageViewIcon.setDrawableRes(R.drawable.ic_sms_chat)
            titleText = getString(R.string.register_title_validate_code_sms)
        } else {
            binding.imageViewIcon.setDrawableRes(R.drawable.ic_whatsapp)
            titleText = getString(R.string.register_title_validate_code)
        }
        RegistryStatusBindings.setTitleText(binding.textViewTitle, titleText)
        // The phone line is rebuilt from the intent extra, passed through maskExceptLast with "*"
        // and 4. It becomes null if the extra is missing.
        binding.textViewPhone.text = intent.getStringExtra("telephone")?.maskExceptLast("*", 4)
    }

    /**
     * Called after every pin or terms change. A full pin with the terms not accepted still leaves
     * the button disabled.
     */
    private fun updateVerifyButtonState() {
        binding.buttonVerifyCode.isEnabled =
            (binding.termsAndConditionsView.areTermsAccepted() && binding.pinViewConfirmationCode.isComplete())
    }

    private fun showReceiveNotifications(text: String?) {
        if (null != text) {
            binding.run {
                containerReceiveNotifications.visibility = View.VISIBLE
                textViewReceiveNotifications.text = text
            }
        } else {
            binding.containerReceiveNotifications.visibility = View.GONE
        }
    }

    private fun showOptionCodeFragment() {
        addFragment(optionCodeFragment, true)
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getMessage().observe(this) {
            loadTitleValidateCode(it)
        }
        viewModel.getCodeLength().observe(this) {
            // Each emitted code length resets the pin view's count to that value.
            binding.pinViewConfirmationCode.resetCount(it)
        }
    }

    override fun openUrl(startActivityModel: StartActivityModel) {
        launchActivityWithResult(startActivityModel)
    }

    override fun onConfirmTermsChanged(isChecked: Boolean) {
        // The event is tracked on every toggle, whether isChecked is true or false.
        viewModel.getAnalyticsManager().trackEvent(
            CourierAnalyticsEvent.SelectAcceptTermsAndConditionsEvent(
                "onboarding"
            )
        )
        updateVerifyButtonState()
    }

    override fun onPrivacyPolicyChanged(isChecked: Boolean) {
        updateVerifyButtonState()
    }

    override fun onCodeChanged(pinText: String, isFromUser: Boolean) {
        viewModel.setCode(pinText)
        updateVerifyButtonState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state goes into the bundle before super, alongside the view hierarchy state.
        outState.putAll(BundleConverter.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model is restored after super, from the whole saved bundle converted to a map.
        viewModel.onRestoreInstanceState(BundleConverter.toMap(savedInstanceState))
    }
}
