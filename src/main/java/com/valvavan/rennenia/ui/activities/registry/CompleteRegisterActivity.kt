/*
 * Shows the registration-completion screen, binding CompleteRegisterViewModel to the layout and
 * reacting to its WhatsApp link and loading flag. onCreate must build the binding and view model
 * before it subscribes observers and listeners, since both read the lateinit fields set in
 * setupBinding. Button taps and leadStatus broadcasts are forwarded to the view model.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityCompleteRegisterBinding

class CompleteRegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityCompleteRegisterBinding
    private lateinit var viewModel: CompleteRegisterViewModel

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_register)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(CompleteRegisterViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.lifecycleOwner = this
    }

    private fun openWhatsAppSupport(link: String) {
        // ACTION_VIEW hands the parsed link to whichever installed app handles that URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getWhatsAppLink().observe(this) { openWhatsAppSupport(it) }
        viewModel.loading.observe(this) { isLoading ->
            binding.layoutContent.swipeRefreshLayout.isRefreshing = false
            showLoading(isLoading)
        }
    }

    private fun initListeners() {
        binding.layoutRegisteredStatusError.buttonFirst.setSingleClickListener {
            viewModel.onPrimaryButtonClick()
        }
        binding.layoutRegisteredStatusError.buttonSecond.setSingleClickListener {
            viewModel.onButtonSecond()
        }
    }

    override fun resolveBroadcastResultCode(intent: Intent): Int {
        // Missing extras or a missing type become an empty string, which matches no branch; the
        // result code always comes from the base class.
        val type = intent.extras?.getString("type") ?: ""
        when(type) {
            "leadStatus" -> viewModel.updateState()
        }
        return super.resolveBroadcastResultCode(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        observeViewModel()
        initListeners()
    }
}
