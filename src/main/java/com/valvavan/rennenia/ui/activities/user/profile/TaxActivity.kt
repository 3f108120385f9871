/*
 * Shows the tax data screen. On creation it gets the view model and asks it to look up the RFC. It
 * observes two streams: push notifications, which appear as a balloon tooltip under the toolbar,
 * and an error flag, which shows or hides the error layout. The retry button in that layout asks
 * the view model to run the lookup again, and leaving with back reports RESULT_OK to the caller.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.rennenia.ui.viewModels.profile.TaxViewModel
import com.valvavan.storekeeper.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import unnamed.ActivityTaxBinding
import unnamed.activityViewBinding

class TaxActivity : BaseActivity() {

    val binding by activityViewBinding<ActivityTaxBinding>(R.layout.activity_tax)
    private lateinit var viewModel: TaxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)
        // Must run before subscribeViewModel and setupListeners, because both use the lateinit
        // view model.
        setupViewModel()
        subscribeViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(TaxViewModel::class.java)
        binding.lifecycleOwner = this
        // The lookup starts before the observers are attached. If state is posted first, LiveData
        // still delivers the latest value once they subscribe.
        viewModel.consultRfc()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.pushNotification.observe(this) {
            // Null notifications are ignored.
            it?.let(::showTooltip)
        }
        viewModel.consultError.observe(this) {
            binding.layoutMessageError.root.isVisible = it
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun setupListeners() {
        binding.layoutMessageError.buttonRetry.setOnClickListener {
            viewModel.retryConsult()
        }
    }

    private fun showTooltip(pushNotificationModelView: PushNotificationModelView) {
        // Without a title text no tooltip is shown, even when an image is set.
        pushNotificationModelView.titleText?.run {
            createTooltip(this, pushNotificationModelView.imageResource).run {
                showAlignBottom(binding.toolbar.toolbar)
            }
        }
    }

    /**
     * Builds a balloon 95% of the screen width with the icon after the text and no arrow. It
     * closes when the activity pauses or when the user touches outside it.
     */
    private fun createTooltip(text: String, image: Int): Balloon {
        return Balloon.Builder(baseContext).apply {
            setCornerRadius(4f)
            setBackgroundColor(ContextCompat.getColor(baseContext, R.color.black))
            setWidthRatio(.95f)
            setTextSize(14f)
            setIconSize(24)
            setTextGravity(16)
            setText(text)
            setIconDrawableResource(image)
            setBackgroundColor(ContextCompat.getColor(baseContext, R.color.blue_ultra))
            setPadding(12)
            setIsVisibleArrow(false)
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            setIconGravity(IconGravity.END)
        }.build()
    }
}
