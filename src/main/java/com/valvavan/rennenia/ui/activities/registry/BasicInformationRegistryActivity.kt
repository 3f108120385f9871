/*
 * Runs the signup screen for a user's basic details, prefilling email and telephone from intent
 * extras into an InformationRegistryViewModel built from the application's factory. Text watchers
 * give live feedback on the email, confirm-email and phone fields. The view model answers through
 * LiveData: validation errors fill the field errors, a city-selection event hides the city picker,
 * a navigation event clears all errors, and the collected InformationRegistry opens a confirmation
 * dialog whose confirm button starts registration. A location subscription feeds the current city
 * to the view model. View model state survives recreation by converting it to and from a Bundle.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.registry.ProfileUserRegistry
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.CitiesSelectorFragment
import com.valvavan.rennenia.ui.genericModel.InformationRegistry
import com.valvavan.rennenia.ui.viewModels.registry.InformationRegistryViewModel
import com.valvavan.storekeeper.R
import com.rennenia.location.LocationController
import io.reactivex.disposables.Disposable
import unnamed.FormValidationModel
import unnamed.InformationRegistryBinding
import unnamed.ResumeRegistryDialog
import unnamed.SingleClickListener2
import unnamed.TextSpanUtils
import unnamed.bundleToMap
import unnamed.getDefaultSuppliers
import unnamed.hideKeyboardFromActivity
import unnamed.mapToBundle
import unnamed.logEvent

class BasicInformationRegistryActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any watcher or observer is registered, since every other method
     * reads it.
     */
    lateinit var binding: InformationRegistryBinding
    private lateinit var viewModel: InformationRegistryViewModel
    /**
     * Holds at most one live location subscription so it can be disposed on re-request or destroy.
     */
    private var locationDisposable: Disposable? = null
    /**
     * One fragment instance, reused each time the city picker is shown.
     */
    private val citiesSelector = CitiesSelectorFragment()

    private fun addEmailValidationWatcher() {
        val emailWrapper = binding.emailInput
        emailWrapper.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // A null confirm value becomes "", so the mismatch check is skipped until the
                // confirm field has text.
                val confirmedEmail = viewModel
                    .informationRegistry
                    .secondValue
                    .get() ?: ""
                val emailError: Int? = when {
                    !TextSpanUtils.isValidEmail(s.toString(), true) ->
                        R.string.login_email_invalid

                    else -> null
                }
                when {
                    emailError != null -> emailWrapper.setError(getString(emailError))
                    confirmedEmail.isNotBlank() && confirmedEmail != s.toString() -> {
                        binding.confirmEmailInput.setError(getString(R.string.copy_confirm_email_error))
                        emailWrapper.setError(null)
                    }

                    else -> {
                        emailWrapper.setError(null)
                        binding.confirmEmailInput.setError(null)
                    }
                }
            }
        })
    }

    private fun addConfirmEmailWatcher() {
        val confirmEmailWrapper = binding.confirmEmailInput
        confirmEmailWrapper.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = s?.toString()
                val currentEmail = viewModel
                    .informationRegistry
                    .firstValue
                    .get()
                    .toString()
                when (email) {
                    currentEmail -> confirmEmailWrapper.setError(null)
                    else -> confirmEmailWrapper.setError(
                        getString(R.string.copy_confirm_email_error)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each phone change goes straight to the view model's validatePhone, and no error is set here.
     */
    private fun addFieldUpdateWatcher() {
        binding.phoneInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.validatePhone(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Clears all six field errors. It runs on every navigation event so stale messages don't carry
     * over.
     */
    private fun clearFieldErrors() {
        binding.cityInput.setError(null)
        binding.emailInput.setError(null)
        binding.phoneInput.setError(null)
        binding.passwordInput.setError(null)
        binding.confirmPasswordInput.setError(null)
        binding.confirmEmailInput.setError(null)
    }

    /**
     * Hides only the container. The selector fragment is not removed here.
     */
    private fun hideCitiesSelector() {
        binding.loadingContainer.visibility = View.GONE
    }

    /**
     * Disposing first means repeated calls never leave two subscriptions alive. A location error
     * is passed on as null, the same value sent when request code 23 is cancelled.
     */
    private fun requestCurrentLocation() {
        locationDisposable?.dispose()
        val locationController = LocationController(this)
        val updates = locationController.getLocationUpdates()
        locationDisposable = updates.subscribe(
            { location -> viewModel.loadCurrentCity(location) },
            { viewModel.loadCurrentCity(null) },
        )
    }

    /**
     * The keyboard is hidden before the container is shown, so the picker appears over the form
     * and not under the keyboard.
     */
    private fun showCitiesSelector() {
        hideKeyboardFromActivity()
        binding.loadingContainer.visibility = View.VISIBLE
        analyticsManager.logEvent("SELECT_CITY_DROPDOWN_OB", getDefaultSuppliers())
        addFragment(
            citiesSelector,
            binding.loadingContainer.id,
            true
        )
    }

    /**
     * The dialog shows the collected data with the view model's country code. Only the confirm
     * click, wrapped in SingleClickListener2, calls registerBasicInfo.
     */
    private fun showDialogConfirmData(informationRegistry: InformationRegistry) {
        val user = ProfileUserRegistry(informationRegistry)
        val countryCode = viewModel.countryCode
        val confirmDialog = ResumeRegistryDialog
            .newInstance(user, countryCode)
            .setOnConfirmListener(SingleClickListener2 {
                viewModel.registerBasicInfo()
            })
        showDialog(confirmDialog)
    }

    /**
     * Replaces the error on all six fields each time. A null entry clears that field, and a
     * non-null one is turned into a string resource id with toInt before lookup.
     */
    private fun showItemError(formValidation: FormValidationModel) {
        binding.cityInput.setError(formValidation.cityFieldError?.let { getString(it.toInt()) })
        binding.emailInput.setError(formValidation.emailFieldError?.let { getString(it.toInt()) })
        binding.phoneInput.setError(formValidation.phoneFieldError?.let { getString(it.toInt()) })
        binding.passwordInput.setError(formValidation.passwordFieldError?.let { getString(it.toInt()) })
        binding.confirmPasswordInput.setError(formValidation.confirmPasswordFieldError?.let { getString(it.toInt()) })
        binding.confirmEmailInput.setError(formValidation.confirmEmailError?.let { getString(it.toInt()) })
    }

    /**
     * Observers are bound to this activity's lifecycle, so no callbacks arrive after it is
     * destroyed.
     */
    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.informationLiveData.observe(this, ::showDialogConfirmData)
        viewModel.citySelectionEvent.observe(this, { hideCitiesSelector() })
        viewModel.getValidationErrors().observe(this, ::showItemError)
        viewModel.navigationEvent.observe(this, { clearFieldErrors() })
        binding.titleText.text = viewModel.countryPhonePrefix
    }

    /**
     * Code 10004 with RESULT_OK hands the verification extras to the view model, with a missing
     * uuid or provider turned into "" while telephone may stay null. Code 23 with RESULT_CANCELED
     * reports no location. Every result still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10004 && resultCode == RESULT_OK) {
            val userUuid = data?.getStringExtra("user_uuid").orEmpty()
            val verificationProvider = data?.getStringExtra("verification_provider").orEmpty()
            val telephone = data?.getStringExtra("telephone")
            viewModel.onVerificationCreated(
                userUuid,
                verificationProvider,
                telephone
            )
        } else if (requestCode == 23 && resultCode == RESULT_CANCELED) {
            viewModel.loadCurrentCity(null)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The container is hidden after the default back handling, on every back press, whether or not
     * the picker was open.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideCitiesSelector()
    }

    /**
     * Binding and view model must exist before prefill, watchers and observers, because all of
     * them read both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_basic_information_registry
        )
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[InformationRegistryViewModel::class.java]
        requestCurrentLocation()
        setupActionBar(binding.footerBinding.toolbar, true)
        binding.bindViewModel(viewModel)
        // Prefill happens before openNextScreen so the view model sees the passed email and
        // telephone.
        intent.extras?.getString("email")?.let {
            viewModel.informationRegistry.firstValue.set(it)
        }
        intent.extras?.getString("telephone")?.let {
            viewModel.informationRegistry.thirdValue.set(it)
        }
        viewModel.openNextScreen()
        binding.cityInput.editText.setSingleClickListener { showCitiesSelector() }
        // The phone field length follows the view model's phone form model.
        binding.phoneInput.maxLength = viewModel.formPhoneModel.maxLength
        // The health info text is shown only when the view model enables it.
        val infoVisibility = if (viewModel.isHealthInformationEnabled) View.VISIBLE
        else View.GONE
        binding.textViewWritesWell.visibility = infoVisibility
        addConfirmEmailWatcher()
        addEmailValidationWatcher()
        addFieldUpdateWatcher()
        observeViewModel()
        requestOverlayPermission()
    }

    /**
     * The restored Bundle goes back to the view model as a map, pairing with onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(bundleToMap(savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is written before super saves the rest of the instance state.
        outState.putAll(mapToBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Ends location updates so no callback reaches the view model after the activity is gone.
        locationDisposable?.dispose()
        locationDisposable = null
        super.onDestroy()
    }
}
