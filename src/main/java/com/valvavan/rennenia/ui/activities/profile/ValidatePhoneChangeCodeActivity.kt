/*
 * Runs the screen that checks a phone-change code. It gets ValidatePhoneChangeCodeViewModel from
 * the application's factory, binds it to the layout, and forwards each PinView entry to it. The
 * view model answers through LiveData: message rebuilds the title, getCodeLength resets the pin
 * view, and success opens a warning dialog. onCreate calls initViewModel before initViews because
 * the views and observers need viewModel, and the view model's state crosses recreation as a map
 * merged into the bundle.
 */
package com.valvavan.rennenia.ui.activities.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.resolver.displayWarningDialog
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.fragments.OptionCodePhoneNumberFragment
import com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R
import unnamed.ActivityValidatePhoneChangeCodeBinding
import unnamed.activityViewBinding
import unnamed.maskExceptLast
import unnamed.setHtmlText
import unnamed.toBundle
import unnamed.toMap
import unnamed.restoreState
import unnamed.saveState

class ValidatePhoneChangeCodeActivity : BaseActivity(), PinView.PinViewListener {

    private lateinit var viewModel: ValidatePhoneChangeCodeViewModel
    private val binding: ActivityValidatePhoneChangeCodeBinding by activityViewBinding(R.layout.activity_validate_phone_change_code)
    /**
     * Created once with the activity and reused on every options click, so repeated clicks pass
     * the same fragment instance to addFragment.
     */
    private val phoneNumberFragment: OptionCodePhoneNumberFragment = OptionCodePhoneNumberFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        binding.buttonCodeOptions.setOnClickListener { handleSubmitClick(this, it) }
        binding.pinViewConfirmationCode.setListener(this)
    }

    private fun handleSubmitClick(activity: ValidatePhoneChangeCodeActivity, view: View?) {
        activity.showOptionCodeFragment()
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[ValidatePhoneChangeCodeViewModel::class.java]
        // Only a fresh start (no saved instance id) takes the phone number from the intent
        when (savedInstanceState?.getString("KEY_INSTANCE_UUID")?.isNotBlank()) {
            // The when gets null when there is no bundle or no saved key, and false when the key
            // is blank; both go to else, where a missing "telephone" extra becomes an empty
            // string.
            true -> Unit
            else -> viewModel.onPhoneChanged(intent.getStringExtra("telephone") ?: "")
        }

        // Giving the binding a lifecycle owner lets its expressions observe the view model's
        // LiveData and refresh when values change.
        with(binding) {
            setViewModel(this@ValidatePhoneChangeCodeActivity.viewModel)
            setLifecycleOwner(this@ValidatePhoneChangeCodeActivity)
        }
        subscribeEvents()
    }

    /**
     * The phone argument only picks the heading: a blank value selects
     * register_title_validate_code_phone_change, any other value selects
     * phone_number_title_validate_code. The number after the heading comes from the intent extra,
     * run through maskExceptLast with "*" and 4, and the joined text is set as HTML.
     */
    private fun loadTitleValidateCode(phone: String) {
        val value = intent.getStringExtra("telephone")
        val obscurePhone = value?.maskExceptLast("*", 4)
        with(binding) {
            textViewTitle.setHtmlText("${getString(
                when {
                    phone.isNotBlank() -> R.string.phone_number_title_validate_code
                    else -> R.string.register_title_validate_code_phone_change
                }
            )} $obscurePhone")
        }
    }

    /**
     * The dialog button starts HomeMapActivity with FLAG_ACTIVITY_CLEAR_TOP, so if that activity
     * is already in the task, every activity above it closes, including this one.
     */
    private fun showDialogWarning() {
        val title = getString(R.string.change_number_has_orders)
        val subtitle = getString(R.string.change_number_has_orders_subtitle)
        val positiveButtonText = getString(R.string.copy_understood)
        showDialog(
            displayWarningDialog(
                title = title,
                subtitle = subtitle,
                buttonLabel = positiveButtonText,
                onClick = {
                    val intent = Intent(this, HomeMapActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            )
        )
    }

    private fun showOptionCodeFragment() {
        addFragment(phoneNumberFragment, true)
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)
        with(viewModel) {
            message.observe(
                this@ValidatePhoneChangeCodeActivity,
            ) { phone: String -> loadTitleValidateCode(phone) }
            with(binding) {
                // Each length the view model emits is passed to the pin view through resetCount.
                getCodeLength.observe(this@ValidatePhoneChangeCodeActivity) { pinViewConfirmationCode.resetCount(it) }
            }
            // A valid code with active orders: every emission shows the dialog again; the emitted
            // value itself is ignored.
            success.observe(this@ValidatePhoneChangeCodeActivity) { showDialogWarning() }
        }
    }

    /**
     * Android calls this after onCreate, so viewModel is already set, and the restored map is
     * applied on top of the state set there.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState(savedInstanceState.toMap())
    }

    /**
     * The view model's entries go into the bundle before super is called, so the bundle holds them
     * alongside what the framework saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.saveState().toBundle())
        super.onSaveInstanceState(outState)
    }

    /**
     * PinView calls this because initViews registers the activity as its listener; the code and
     * the flag reach the view model unchanged.
     */
    override fun onCodeChanged(code: String, resetValidation: Boolean) {
        viewModel.updateTypeText(code, resetValidation)
    }

}
