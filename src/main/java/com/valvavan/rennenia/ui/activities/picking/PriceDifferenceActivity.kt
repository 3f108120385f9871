/*
 * Shows a screen where a price is entered and a price-difference request is submitted, with the
 * view model doing the actual work. onCreate builds the layout, gets the view model from the
 * application's factory, starts observing its status and initializes it from the intent, then
 * attaches the input and button listeners. Status updates drive the screen: "order_loaded" hands
 * the view model to the layout, and "price_difference_reported" restyles the request button. The
 * view model supplies the saved-state bundle and receives the photo and camera results returned to
 * this activity.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import unnamed.hideKeyboardFromActivity
import com.valvavan.rennenia.databinding.ActivityPriceDifferenceBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceModel
import com.valvavan.rennenia.viewModels.product.PriceDifferenceViewModel
import com.valvavan.storekeeper.R

class PriceDifferenceActivity : BaseActivity() {
    private lateinit var binding: ActivityPriceDifferenceBinding

    private lateinit var viewModel: PriceDifferenceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initViewModel()
        initListeners()
    }

    /**
     * The framework calls this after onCreate, so the view model already exists here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries go into the bundle before super so they are saved alongside the
        // framework's own state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With request code 1002, RESULT_OK starts the upload and RESULT_CANCELED reports a photo
        // error. With 1003, only RESULT_OK acts. Any other combination is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.startImageUpload()
        } else if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.showCameraConfirm()
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1002) {
            viewModel.onPhotoLoadError()
        }
    }

    private fun initBinding() {
        // Must run before initViewModel, which sets the lifecycle owner on this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_difference)
        setupToolbar(binding.toolbar)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(PriceDifferenceViewModel::class.java)
        binding.lifecycleOwner = this
        observeViewModel()
        // The status observer is registered before initialize, so status posted during
        // initialization reaches handleStatus. Without the parcelable extra the view model is
        // never initialized.
        intent.extras?.apply {
            val extra = this
            extra.getParcelable<PriceDifferenceModel>("key_price_difference_model")?.apply { viewModel.initialize(this) }
        }
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getStatus().observe(this, Observer {
            handleStatus(it)
        })
    }

    private fun initListeners() {
        binding.editTextPrice.addTextChangedListener(viewModel.createMoneyWatcher(binding.editTextPrice))
        binding.buttonRequestDifference.setSingleClickListener {
            this@PriceDifferenceActivity.hideKeyboardFromActivity()
            viewModel.onPriceSubmit()
        }
    }

    private fun handleStatus(status: BaseStatus) {
        when (status.state) {
            "order_loaded" -> {
                // The layout gets the view model only once the order is loaded, so its bound
                // expressions have no view model before then.
                binding.viewModel = viewModel
            }
            "price_difference_reported" -> {
                updateRequestButton(status.data as Boolean)
            }
        }
    }

    private fun updateRequestButton(boolean: Boolean?) {
        // A null flag leaves the button as it is.
        boolean?.apply { styleRequestButton(binding.buttonRequestDifference, this) }
    }

    /**
     * Sets both states explicitly, so the button can also switch back: posted gives the white
     * ripple background, green text and the "requested" label; otherwise it gets the selector
     * background, white text and the "request" label.
     */
    private fun styleRequestButton(button: Button, posted: Boolean) {
        with(button) {
            with(context) {
                val backgroundResource = if (posted) R.drawable.ripple_rounded_button_white else R.drawable.selector_background_button
                val textColorResource = if (posted) R.color.green else R.color.white
                val text = getString(if (posted) R.string.price_difference_requested else R.string.price_difference_request)
                setText(text)
                background = ContextCompat.getDrawable(this, backgroundResource)
                setTextColor(ContextCompat.getColor(this, textColorResource))
            }
        }
    }
}
