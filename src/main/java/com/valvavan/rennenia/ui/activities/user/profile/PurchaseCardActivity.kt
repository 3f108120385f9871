/*
 * Shows a card purchase screen whose title, texts, button visibility and icon come from each value
 * the view model's information LiveData emits, and sends taps on its three controls back to the
 * view model. onCreate must assign the lateinit view model before subscribeViewModel reads it.
 * Each emission rebuilds the styled title and reattaches this activity as the single click
 * listener, which picks an action by view id. Results from screens opened from here can hide the
 * request button and then either finish or close with a flag for the caller.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.rennenia.network.models.profile.PurchaseCardInformation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.profile.PurchaseCardViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityPurchaseCardBinding
import unnamed.activityViewBinding
import unnamed.booleanOrFalse

class PurchaseCardActivity : BaseActivity(), View.OnClickListener {

    private val binding by activityViewBinding<ActivityPurchaseCardBinding>(R.layout.activity_purchase_card)
    private lateinit var viewModel: PurchaseCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)
        // Assigned before any observer is attached; reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(PurchaseCardViewModel::class.java)
        // Needed so LiveData used in the layout's binding expressions updates with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.information.observe(this) { information ->
            loadInformation(information)
        }
    }

    override fun onActivityResultHandled(result: ActivityResult) {
        super.onActivityResultHandled(result)
        // The request flow asks for the call service: hide the request button and close
        if (result.resultCode == Activity.RESULT_OK) {
            // Both blocks check the same OK result, so the second block is still evaluated after
            // finish() is called here.
            if (result.data?.getBooleanExtra("KEY_REQUIRED_CALL_SERVICE", false).booleanOrFalse()) {
                binding.buttonRequestCard.isVisible = false
                finish()
            }
        }

        // A pickup point was chosen: hide the request button and pass the flag back to the caller
        if (result.resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra yields null or false, and the block is skipped.
            result.data?.getBooleanExtra("BUNDLE_INFO_POINT_LOCATION", false)?.let {
                if (it) {
                    binding.buttonRequestCard.isVisible = false
                    // Returns RESULT_OK with the pickup flag set to true so the calling screen can
                    // react.
                    close(FinishActivityModel(Activity.RESULT_OK, mapOf("BUNDLE_INFO_POINT_LOCATION" to true)))
                }
            }
        }
    }

    private fun loadInformation(information: PurchaseCardInformation) {
        binding.apply {
            textViewTitle.text = buildTitleText(information.title, information.description)
            textViewInformation.text = information.informationText
            buttonActivateCard.isVisible = information.showActivationButton
            // Null button texts become empty strings instead of failing.
            buttonActivateCard.text = information.activateButtonText.orEmpty()

            buttonRequestCard.isVisible = information.showRequestButton
            buttonRequestCard.text = information.requestButtonText.orEmpty()

            textViewMoreInfo.isVisible = information.showInformationButton
            textViewMoreInfo.text = information.informationButtonText.orEmpty()

            loadIcon(information.imageResource)

            // Listeners are set again on every emission; each call replaces the previous listener,
            // so taps are not dispatched twice.
            buttonActivateCard.setOnClickListener(this@PurchaseCardActivity)
            buttonRequestCard.setOnClickListener(this@PurchaseCardActivity)
            textViewMoreInfo.setOnClickListener(this@PurchaseCardActivity)
        }
    }

    private fun loadIcon(drawable: String?) {
        // If no resource id is found for the name, the image view keeps whatever it showed before.
        mapResourceId(binding.imageViewIcon.context, drawable)?.let {
            binding.imageViewIcon.setImageResource(it)
        }
    }

    // Bold, larger title followed by a blank line and the description in subtitle size
    private fun buildTitleText(boldText: String, normalText: String): CharSequence {
        // Example: title "Card" and description "Info" give "Card\n\nInfo\n", where bold and the
        // h2 size cover indices 0 to 6, including both newlines, and the subtitle size covers 6 to
        // 11.
        return SpannableStringBuilder().apply {
            val bold = StyleSpan(Typeface.BOLD)
            var start = length
            val boldSize = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_h2))
            var startBoldSize = length
            append(boldText)
            append('\n').append('\n')
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take its style, but
            // not text appended after its end.
            setSpan(boldSize, startBoldSize, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(bold, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val normalSize = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle))
            start = length
            append(normalText)
            append('\n')
            setSpan(normalSize, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.button_request_card -> viewModel.onGetCardClicked()
            R.id.button_activate_card -> viewModel.onNewActivationCardClicked()
            R.id.textView_more_info -> viewModel.onBlogClicked()
        }
    }
}
