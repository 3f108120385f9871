/*
 * Shows a dialog summarising a registry profile taken from its arguments. It picks the
 * personal-info layout with the footer, or the contact layout with the banner, according to
 * isPersonalInformation. Build it with newInstance so the registry is in the arguments.
 * onCreateDialog injects the analytics manager that tracks the Shown event and primary-button
 * clicks. The secondary confirm button stays dimmed until the summary is scrolled to its end, and
 * its alpha is the only record of that state. Every close path goes through dismiss.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.registry.ProfileUserRegistry
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R
import javax.inject.Inject

@Suppress("TooManyFunctions")
class ResumeRegistryDialog : BaseBindingDialogFragment<ProductScreenBinding>() {

    private var registry: ProfileUserRegistry? = null
    private var onConfirmListener: View.OnClickListener? = null

    @Inject
    lateinit var analyticsManager: CourierAnalyticsManager

    override fun getLayoutId(): Int {
        return R.layout.dialog_resume_registry
    }

    override fun onContentReady() {
        super.onContentReady()
        binding.apply {
            infoText.text = TextSpanUtils.highlightRegex(
                getString(R.string.register_resume_confirm_data),
                "\\n(.*)",
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(Color.BLACK),
                RelativeSizeSpan(1.2f)
            )
        }
        // This is null when the dialog was not built with newInstance, and then no rows are bound
        // and no Shown event is tracked.
        registry = arguments?.getParcelable(ARG_DATA)
        arguments?.getString(ARG_COUNTY_NAME)
        registry?.let { registry ->
            if (registry.isPersonalInformation) {
                bindPersonalInfo()
            } else {
                bindContactResume()
            }
            analyticsManager.trackEvent(RegistryResumeEvent.Shown(registry))
        }

        // Posted so the first alpha check runs after layout, when the scroll view and its child
        // have real heights.
        binding.scrollView.post(this::updateConfirmButtonAlpha)
    }

    override fun bindBackgroundClick(view: View) {
        super.bindBackgroundClick(view)
        binding.apply {
            iconImage.setOnClickListener(this@ResumeRegistryDialog::onCancelClicked)
            primaryButton.setOnClickListener(this@ResumeRegistryDialog::onSubmitClicked)
            // The confirm handler is attached only if setOnConfirmListener was called before this
            // runs. Otherwise the secondary button gets no click listener here.
            onConfirmListener?.let { listener ->
                secondaryButton.setOnClickListener { view -> onConfirmClickWithListener(listener, view) }
            }

            scrollView.viewTreeObserver.addOnScrollChangedListener(::updateConfirmButtonAlpha)
        }
    }

    // The confirm action only runs once the whole summary has been scrolled into view.
    private fun onConfirmClickWithListener(listener: View.OnClickListener, view: View) {
        // Only updateConfirmButtonAlpha sets alpha to 1.0, and it does so when the bottom is
        // visible, so a tap before that scrolls down instead of confirming.
        if (binding.secondaryButton.alpha == 1.0f) {
            listener.onClick(view)
            dismiss()
        } else {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    private fun updateConfirmButtonAlpha() {
        // For example, a child bottom of 1200, a view height of 800 and a scrollY of 400 give 1200
        // <= 1200, so the button is fully opaque. At a scrollY of 300 the sum is 1100, so it is
        // dimmed. This needs the scroll view to have a child.
        if (binding.scrollView.getChildAt(0).bottom <= binding.scrollView.height + binding.scrollView.scrollY) {
            binding.secondaryButton.alpha = 1.0f
        } else {
            binding.secondaryButton.alpha = 0.5f
        }
    }

    override fun configureWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Fills the screen width, wraps the height and replaces the window background with a
            // transparent one.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injected before super so that analyticsManager, a lateinit, is set before any trackEvent
        // call.
        component.inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun dismiss() {
        // Allows state loss so that closing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnConfirmListener(onClickListener: View.OnClickListener): ResumeRegistryDialog {
        onConfirmListener = onClickListener
        return this
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        // Without a registry nothing is tracked, but the dialog still closes.
        registry?.let { registry ->
            analyticsManager.trackEvent(RegistryResumeEvent.PrimaryButtonClicked(registry))
        }
        dismiss()
    }

    private fun bindPersonalInfo() {
        registry?.let { registry ->
            binding.apply {
                footerLayout.visibility = View.VISIBLE
                bannerLayout.visibility = View.GONE

                bindResumeRow(R.string.register_resume_name, registry.fullName, textViewName)
                bindResumeRow(R.string.register_resume_birth_date, registry.birthDate, textViewBirthDate)
                bindResumeRow(R.string.register_resume_transportation_method, registry.transportationType, textViewTransportationMethod)

                bindReferred(registry)
            }
        }
    }

    private fun bindReferred(registry: ProfileUserRegistry) {
        // A blank id hides the row and its divider together.
        if (registry.referredId.isNotBlank()) {
            setReferredVisibility(View.VISIBLE)
            bindResumeRow(R.string.register_resume_referred, registry.referredId, binding.textViewReferred)
        } else setReferredVisibility(View.GONE)
    }

    private fun setReferredVisibility(visibility: Int) {
        binding.textViewReferred.visibility = visibility
        binding.expandDivider.visibility = visibility
    }

    private fun bindContactResume() {
        binding.bannerLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE
        registry?.let {
            binding.apply {
                bindResumeRow(R.string.register_resume_email, it.email, textViewEmail)
                bindResumeRow(R.string.register_resume_phone, it.phone, textViewPhone)
                bindResumeRow(R.string.register_resume_city, it.city, textViewCity)
            }
        }
    }

    /**
     * Blank text hides the row. Otherwise the title is formatted with the text and passed to
     * TextSpanUtils.highlightRegex, together with a pattern matching a line break and the rest of
     * its line, plus bold, black and 1.2x size spans.
     */
    fun bindResumeRow(@StringRes title: Int, text: String, view: TextView) {
        if (text.isBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = TextSpanUtils.highlightRegex(
            getString(title, text),
            "\\n(.*)",
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(Color.BLACK),
            RelativeSizeSpan(1.2f)
        )
    }

    companion object {
        private val ARG_DATA: String = "data"
        private const val ARG_COUNTY_NAME: String = "county_name"

        /**
         * countyName may be null. Both values go into the arguments Bundle, which is kept when the
         * fragment is recreated.
         */
        fun newInstance(registry: ProfileUserRegistry, countyName: String? = null): ResumeRegistryDialog {
            val resumeRegistryDialog = ResumeRegistryDialog()
            resumeRegistryDialog.arguments = Bundle().apply {
                putParcelable(ARG_DATA, registry)
                putString(ARG_COUNTY_NAME, countyName)
            }
            return resumeRegistryDialog
        }
    }
}
