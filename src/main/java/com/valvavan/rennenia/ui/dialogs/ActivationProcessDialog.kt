/*
 * Shows a notice for one of three period kinds, rest, closed or activity, chosen by the screenType
 * of the model passed in the intent. onCreate hands that model to the view model, wires both
 * buttons and observes activationState. Only a Successful status runs bindView, which reads the
 * model back from the view model and fills the icon, title, span-styled message and button labels.
 * A bracketed phrase in the message becomes a link that opens lawUrl. Both buttons close the
 * screen, and view model state is carried through the saved-instance Bundle.
 */
package com.valvavan.rennenia.ui.dialogs

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityActivationProcessDialogBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections.context
import com.valvavan.rennenia.ui.modelViews.ActivationProcessModelView
import com.valvavan.rennenia.ui.viewModels.ActivationProcessViewModel
import com.valvavan.storekeeper.R
import unnamed.UIStatus
import unnamed.activityViewBinding
import unnamed.toBundle
import unnamed.toMap
import unnamed.webViewActivity

class ActivationProcessDialog : BaseActivity(), View.OnClickListener {

    /**
     * Assigned first thing in onCreate; every later method reads it, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ActivationProcessViewModel
    private val binding by activityViewBinding<ActivityActivationProcessDialogBinding>(R.layout.activity_activation_process_dialog)

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from the application singleton, so the view model is built with that
        // factory's dependencies and is kept by the provider across configuration changes.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ActivationProcessViewModel::class.java)

        // getParcelableExtra yields null when the extra is missing, and that null is passed on
        // unchanged.
        viewModel.setActivationProcess(intent.getParcelableExtra<ActivationProcessModelView>("key_activation_process"))
        initListeners()
        observeViewModel()
        // Portrait is locked on every SDK level except 26 (O), where the requested orientation is
        // left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun initListeners() {
        binding.buttonPrimaryAction.setSingleClickListener(this)
        binding.buttonSecondaryAction.setSingleClickListener(this)
    }

    private fun observeViewModel() {
        // Hands the view model and root view to the base activity first, then adds this screen's
        // own observer on activationState.
        subscribeViewModel(viewModel, binding.root)
        viewModel.activationState.observe(this, ::subscribeDialogState)
    }

    /**
     * Every status other than Successful is ignored here, so the views keep their layout defaults
     * until a success arrives.
     */
    private fun subscribeDialogState(state: UIStatus<ActivationProcessModelView>) {
        when (state) {
            is UIStatus.Successful -> bindView()
            else -> Unit
        }
    }

    private fun bindView() {
        // When activationProcess is null, nothing is bound.
        viewModel.activationProcess?.run {
            binding.run {
                actionIcon.setImageDrawable(loadPeriodIcon(screenType))
                actionTitle.apply {
                    val titleRes = getPeriodTitleRes(screenType)
                    // getPeriodTitleRes returns 0 for an unknown screenType, so the title is
                    // hidden and cleared rather than loading resource 0.
                    visibility = if (titleRes > 0) View.VISIBLE else View.GONE
                    text = if (titleRes > 0) getString(titleRes) else ""
                }
                actionMessage.apply {
                    text = buildPeriodMessage(screenType)
                    // LinkMovementMethod is needed for the ClickableSpan from
                    // buildClickableInformation to receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                buttonPrimaryAction.text = getString(getGotItLabelRes(screenType))
                buttonSecondaryAction.apply {
                    // Only activity_period shows the second button. Its handler records a stop and
                    // closes the screen.
                    visibility = if (screenType == "activity_period") View.VISIBLE else View.GONE
                }
            }

        }
    }

    /**
     * Both buttons route here. A null view gives a null id, which matches neither branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.buttonPrimaryAction.id -> confirmPrimaryAction()
            binding.buttonSecondaryAction.id -> onSecondaryAction()
        }
    }

    private fun confirmPrimaryAction() {
        with(viewModel) {
            // Tracking and the conflict check run only for activity_period. Every screen type
            // still finishes.
            if (activationProcess?.screenType == "activity_period") {
                trackActivationStarted()
                checkValvavanAppsConflict()
            }
            finish()
        }
    }

    private fun onSecondaryAction() {
        with(viewModel) {
            trackActivationStopped()
            finish()
        }
    }

    /**
     * Invoked from the message's clickable span. A null or blank lawUrl makes the tap do nothing.
     */
    private fun dialPhone() {
        viewModel.activationProcess?.lawUrl?.let { url ->
            if (url.isNotBlank()) {
                launchActivityWithResult(webViewActivity(url))
            }
        }
    }

    private fun getPeriodTitleRes(screenType: String): Int = when (screenType) {
        "rest_period" -> R.string.copy_rest_period_title
        "closed_period" -> R.string.copy_dead_hours_title
        "activity_period" -> R.string.copy_shift_start_title
        else -> 0
    }

    private fun getGotItLabelRes(screenType: String): Int {
        return if (screenType == "activity_period") R.string.copy_got_it_connect else R.string.copy_got_it
    }

    /**
     * An unknown screenType falls back to the shift-start icon, unlike the title, which is hidden.
     */
    private fun loadPeriodIcon(screenType: String): Drawable? {
        return when (screenType) {
            "rest_period" -> ContextCompat.getDrawable(this, R.drawable.ic_rest_period)
            "closed_period" -> ContextCompat.getDrawable(this, R.drawable.ic_dead_hours)
            "activity_period" -> ContextCompat.getDrawable(this, R.drawable.ic_shift_start)
            else -> ContextCompat.getDrawable(this, R.drawable.ic_shift_start)
        }
    }

    private fun buildClosedPeriodText(): SpannableStringBuilder {
        // Missing times become empty strings, so the value lines then hold only the two leading
        // spaces.
        val shiftStartAt = viewModel.activationProcess?.closedPeriodStartsAt ?: ""
        val shiftEndsAt = viewModel.activationProcess?.closedPeriodEndsAt ?: ""

        return SpannableStringBuilder().apply {
            // with(length) binds the builder's length before the append as this, so each span runs
            // from that start offset to the new length. SPAN_INCLUSIVE_EXCLUSIVE extends a span
            // over text inserted at its start but not at its end.
            with(length) {
                var s2 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
                append(context.getText(R.string.copy_dead_hours_information))
                setSpan(s2, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                appendLine().appendLine()
            }

            with(length) {
                var s2 = StyleSpan(Typeface.BOLD)
                append(context.getText(R.string.copy_closure))
                setSpan(s2, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            with(length) {
                var s3 = StyleSpan(Typeface.BOLD)
                var s4 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h1))
                var s5 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_black))

                // The closure label is followed by closedPeriodEndsAt, and the opening label
                // further down by closedPeriodStartsAt.
                append("  $shiftEndsAt")
                setSpan(s5, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(s4, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(s3, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                appendLine()
            }

            with(length) {
                var s2 = StyleSpan(Typeface.BOLD)
                append(context.getText(R.string.copy_opening))
                setSpan(s2, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            with(length) {
                var s3 = StyleSpan(Typeface.BOLD)
                var s4 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h1))
                var s5 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_black))

                append("  $shiftStartAt")
                setSpan(s5, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(s4, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(s3, this, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }


        }
    }

    private fun buildRestPeriodText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // s1 starts at offset 0 but is applied only after the time and its blank lines, so the
            // bold covers the subtitle and the time. The information text appended afterwards
            // stays regular.
            val s1 = StyleSpan(Typeface.BOLD)
            val l1 = length
            val s2 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
            val l2 = length
            append(context.getText(R.string.copy_rest_period_subtitle))
            appendLine().appendLine()
            setSpan(s2, l2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The span styling applies to the time line and its newline only.
            val s3 = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h1))
            val s4 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_black))
            val l3 = length
            append(viewModel.activationProcess?.time ?: "")
            appendLine()
            setSpan(s4, l3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(s3, l3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            appendLine()
            // The span set here ends at the length after the extra blank line, so the bold covers
            // everything up to this point.
            setSpan(s1, l1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val s5 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
            val l5 = length
            append(buildClickableInformation(R.string.copy_rest_period_information))
            setSpan(s5, l5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun buildActivityPeriodText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val s1 = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body))
            val l1 = length
            append(getText(R.string.copy_shift_start_subtitle))
            setSpan(s1, l1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            appendLine().appendLine()
            val s2 = StyleSpan(Typeface.BOLD)
            // l2 and l3 hold the same offset, so bold, h1 size and black colour all cover exactly
            // the time text.
            val l2 = length
            val s3 = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h1))
            val s4 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_black))
            val l3 = length
            append(viewModel.activationProcess?.time ?: "")
            setSpan(s4, l3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(s3, l2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(s2, l2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            appendLine().appendLine()
            val s5 = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body))
            val l5 = length
            append(buildClickableInformation(R.string.copy_shift_start_information))
            setSpan(s5, l5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The first "[" and first "]" mark the link, and all brackets are then removed. Example: "Read
     * [law] here" gives start 5 and end 9. The stripped text "Read law here" gets the span 5..8,
     * which covers "law".
     */
    private fun buildClickableInformation(@StringRes stringId: Int): SpannableString {
        val currentText = context.getString(stringId)
        val startIndex = currentText.indexOf("[")
        val endIndex = currentText.indexOf("]")
        val spannableText = currentText.replace("[", "").replace("]", "")
        val spannable = SpannableString(spannableText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = dialPhone()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link draws in black with an underline instead of the default link colour.
                ds.color = ContextCompat.getColor(context, R.color.black)
                ds.isUnderlineText = true
            }
        }

        // A "[" at index 0 or a missing bracket (index -1) leaves the text without a link.
        if (startIndex > 0 && endIndex > 0) {
            // endIndex was taken before the opening bracket was removed, so the link ends one character earlier
            spannable.setSpan(clickableSpan, startIndex, endIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /**
     * An unknown screenType yields an empty message.
     */
    private fun buildPeriodMessage(screenType: String): SpannableStringBuilder = when (screenType) {
        "rest_period" -> buildRestPeriodText()
        "closed_period" -> buildClosedPeriodText()
        "activity_period" -> buildActivityPeriodText()
        else -> SpannableStringBuilder()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state map is written into the Bundle before super saves the view
        // hierarchy.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after super restores the views. The same keys written in onSaveInstanceState are
        // handed back to the view model as a map.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }
}
