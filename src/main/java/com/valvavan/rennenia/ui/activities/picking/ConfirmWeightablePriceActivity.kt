/*
 * Lets the user confirm the price of a weighed order product, handing loading, submission and help
 * to ConfirmWeightablePriceViewModel. onCreate sets the toolbar, creates and loads the view model,
 * attaches the money watcher and report button, and fills a two-part explanatory text. The view
 * model is bound to the layout through data binding and subscribeViewModel. It also receives the
 * image result from onActivityResult and owns the state written and read in the instance-state
 * callbacks.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.databinding.ActivityConfirmWeightablePriceBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.product.ConfirmWeightablePriceViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import unnamed.hideKeyboardFromActivity

class ConfirmWeightablePriceActivity : BaseActivity() {

    private val binding : ActivityConfirmWeightablePriceBinding by activityViewBinding(R.layout.activity_confirm_weightable_price)
    private lateinit var viewModel: ConfirmWeightablePriceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this.binding.layoutToolbar.toolbar)
        // initViewModel must run before setupListeners, because setupListeners reads the lateinit
        // viewModel for its countryCode.
        initViewModel()
        setupListeners()
        showPriceDifferenceText()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm_weightable_price, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            viewModel.showPriceDifferenceHelp()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[ConfirmWeightablePriceViewModel::class.java]
        val orderProductId = intent.getStringExtra("order_product_id")
        val orderId = intent.getStringExtra("order_id")
        // The order is loaded only when both extras are present; if either is missing, the view
        // model is still bound to the layout but loadOrder is not called.
        if (orderId != null && orderProductId != null) {
            viewModel.loadOrder(orderId, orderProductId)
        }
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        bindViewModel()
    }

    private fun setupListeners() {
        binding.editTextPrice.requestFocus()

        binding.editTextPrice
            .addTextChangedListener(MoneyTextWatcher(binding.editTextPrice, viewModel.countryCode))

        binding.buttonReport.setSingleClickListener{
            hideKeyboardFromActivity()
            viewModel.confirmPrice()
        }
    }

    private fun showPriceDifferenceText() = with(binding.textViewPriceDifference) {

        val stringBuilder = SpannableStringBuilder()

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@ConfirmWeightablePriceActivity, R.color.black))
        // The builder is still empty, so colorStart, styleStart and scaleStart are all 0.
        val colorStart = stringBuilder.length

        val style = StyleSpan(Typeface.BOLD)
        val styleStart = stringBuilder.length

        val scaleSpan=AbsoluteSizeSpan(this@ConfirmWeightablePriceActivity.baseContext.resources.getDimensionPixelSize(R.dimen.font_body))
        val scaleStart = stringBuilder.length

        // Only the first line (with its line break) is black, bold and body-sized
        stringBuilder.append(getString(R.string.price_difference_total_checkout))
        stringBuilder.append('\n')
        // With SPAN_INCLUSIVE_EXCLUSIVE the spans end at the current length and do not grow over
        // text appended later, so the second string added below keeps the view's default style.
        stringBuilder.setSpan(scaleSpan, scaleStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(style, styleStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan, colorStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        text = stringBuilder.append(getString(R.string.price_difference_write_after_checkout))
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 10020 uploads the evidence; any other combination,
        // including a different request code or a cancelled result, calls onImageLoadError.
        if (resultCode == Activity.RESULT_OK && requestCode == 10020) {
            viewModel.uploadPriceEvidence()
        } else {
            viewModel.onImageLoadError()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state bundle is merged into outState before super saves the view
        // hierarchy state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model restores its state from the same bundle before super restores the views.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }
}
