/*
 * Data binding adapters for the registration status screen. They map status strings, response
 * codes and layout states onto button labels, enabled state and visibility, status icons, step
 * indicators and styled text. Text built from string resources gets spans: bold or sized title
 * lines, green highlights, and a clickable link. Adapters that take a nullable BaseStatus do
 * nothing when it is null. Otherwise they compare its state with "error", "complete" or
 * "updating".
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.enums.registry.RegistryLayoutToShow
import com.valvavan.rennenia.enums.registry.StatusStep
import com.valvavan.rennenia.ui.modelViews.IdentificationData
import com.valvavan.rennenia.ui.modelViews.RegisteredStatusErrorModelView
import com.valvavan.rennenia.ui.views.StepView
import com.valvavan.storekeeper.R

object RegistryStatusBindings {

    @JvmStatic
    @BindingAdapter(
        value = ["app:refreshEnabled", "app:buttonEnabled", "app:registerComplete"],
        requireAll = false
    )
    /**
     * A registered user takes precedence: the button is enabled and shows the continue text.
     * Otherwise the enabled state follows refresh and the label is the finish text.
     */
    fun setButtonState(button: Button, refresh: Boolean, isRegistered: Boolean) {
        if(isRegistered) {
            button.isEnabled = isRegistered
            button.text = button.context.getString(R.string.copy_continue)
        } else {
            button.isEnabled = refresh
            button.text = button.context.getString(R.string.register_finish)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["app:identificationData", "app:errorDecument"],
        requireAll = false
    )
    /**
     * With identification data, the subtitle describes the duplicate account. Otherwise it depends
     * on responseCode, and a null model counts as a null code.
     */
    fun setErrorSubtitle(textView: TextView, model: RegisteredStatusErrorModelView?) {
        val data = model?.identificationData
        if (data != null) {
            textView.bindDuplicateSubtitle(identificationData = data)
        } else {
            textView.bindAttemptsSubtitle( model?.responseCode)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["app:identificationData", "app:errorDecument"],
        requireAll = false
    )
    /**
     * Same split as setErrorTitle's subtitle. Duplicate data gives the bold title plus the
     * identification, and anything else gives a title chosen from responseCode.
     */
    fun setErrorTitle(textView: TextView, model: RegisteredStatusErrorModelView?) {
        val data = model?.identificationData
        if (data != null) {
            val context = textView.context
            textView.text = buildDuplicateMessage(context, data.identification)
        } else {
            textView.bindErrorTitle(model?.responseCode)
        }
    }

    @JvmStatic
    @BindingAdapter("app:statusImageRes")
    fun setStatusImage(image: ImageView, state: String) {
        val context = image.context
        image.setImageDrawable(AppCompatResources.getDrawable(context, getStatusIcon(state)))
    }

    @JvmStatic
    @BindingAdapter("app:stateRegister")
    fun setStatusText(textView: TextView, state: String) {
        if (state == "REJECTED") {
            val context = textView.context
            val rejectedText = textView.context.getString(R.string.message_rejected_register)
            textView.text = styleTitle(context, rejectedText)
        } else {
            // Reads the link text from remote config and falls back to the local string resource.
            val urlMessage = RemoteConfig.get(
                "registered_user_document_information",
                textView.context.getString(R.string.link_status_registered)
            )
            val registeredText = textView.context.getString(
                R.string.message_status_registered,
                urlMessage
            )
            val context = textView.context
            val spannable = styleTitle(context, registeredText)
            // The clickable span starts at the first occurrence of urlMessage and runs to the end
            // of the text.
            spannable.setSpan(
                createLinkSpan(urlMessage),
                registeredText.indexOf(urlMessage),
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannable
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("app:baseStatusNewPeople", "app:stateRegister")
    fun setButtonText(button: Button, status: BaseStatus?, stateRegister: String) {
        // The label comes from stateRegister. Visibility is then applied from status by the same
        // rule as the "complete" adapter.
        button.text = button.context.getText(getStatusTextRes(stateRegister))
        setButtonVisibility(button, status)
    }

    @JvmStatic
    @BindingAdapter("app:baseStatusRetry")
    fun setRetryButtonState(button: Button, status: BaseStatus?) {
        // A null status leaves the button unchanged. Otherwise it is shown and enabled only in
        // "error".
        status?.let {
            button.isEnabled = it.state == "error"
            button.visibility = if (it.state == "error") View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:baseStatusNewPeople")
    fun setButtonVisibility(button: Button, status: BaseStatus?) {
        status?.let {
            // Visible only in "complete", and gone in every other non-null state.
            button.visibility = if (it.state == "complete") View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:baseStatusList")
    fun setListVisibility(recyclerView: RecyclerView, status: BaseStatus?) {
        status?.let {
            // Hides the list only in "error". Every other non-null state shows it.
            recyclerView.visibility = if (it.state == "error") View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("app:layoutToShow")
    fun setStepStatus(stepView: StepView, show: RegistryLayoutToShow?) {
        // A null or unlisted layout falls to SELECTED, the same as REGISTERED_CHRONOMETER.
        stepView.setStatus(when (show) {
            RegistryLayoutToShow.APPROVED -> StatusStep.SUCCESS
            RegistryLayoutToShow.REGISTERED_CHRONOMETER -> StatusStep.SELECTED
            RegistryLayoutToShow.REGISTERED_STATUS_ERROR -> StatusStep.ERROR
            else -> StatusStep.SELECTED
        })
    }

    @JvmStatic
    @BindingAdapter("app:baseStatusNewPeople")
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, status: BaseStatus?) {
        // Any non-null state other than "updating" stops the refresh spinner.
        status?.let { swipeRefreshLayout.isRefreshing = it.state == "updating" }
    }

    @JvmStatic
    @BindingAdapter("app:stepStatus")
    fun StepView.setStep(statusStep: StatusStep) {
        setStatus(statusStep)
    }

    private fun TextView.bindDuplicateSubtitle(identificationData: IdentificationData) {
        // Invalid data hides the view and leaves its previous text in place.
        visibility = if (identificationData.isValid) View.VISIBLE else View.GONE
        if (identificationData.isValid) {
            val builder = SpannableStringBuilder(
                context.getText(R.string.register_status_error_duplicate_subtitle)
            )
            // start marks the end of the subtitle prefix. For example, with a prefix of length 10,
            // green covers from 10 through the newline after the email, and the phone message
            // appended after that stays uncolored.
            val start = builder.length
            val color = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.green)
            )
            builder.apply {
                append(context.getString(R.string.format_presentation_unity_word,
                    identificationData.email))
                append('\n')
                setSpan(color, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.append(context.getString(R.string.register_status_error_duplicate_message,
                identificationData.phone
            ))

            text = builder
        }
    }

    private fun TextView.bindAttemptsSubtitle(responseCode: String?) {
        // "MAX_ATTEMPTS_NOT_POSSIBLE" shows the no-retry subtitle and "MAX_ATTEMPTS" hides the
        // view without changing its text. Any other code, null included, shows the default
        // subtitle.
        visibility = if (responseCode == "MAX_ATTEMPTS_NOT_POSSIBLE") {
            // format() with no arguments runs the resource text through String.format, which
            // resolves escapes such as %% and %n.
            text = context.getString(
                R.string.register_status_error_document_subtitle_not_retry
            ).format()
            View.VISIBLE
        } else if (responseCode == "MAX_ATTEMPTS") {
            View.GONE
        } else {
            text = context.getString(R.string.register_status_error_document_subtitle).format()
            View.VISIBLE
        }
    }

    private fun TextView.bindErrorTitle(responseCode: String?) {
        // Titles use the same code mapping as bindAttemptsSubtitle, and null or unknown codes get
        // the default document title.
        text = when (responseCode) {
            "MAX_ATTEMPTS_NOT_POSSIBLE" ->
            {
                context.getString(R.string.register_status_error_document_title_not_retry)
            }
            "MAX_ATTEMPTS" ->
            {
                context.getString(R.string.register_status_error_amount_attempts)
            }

            else -> context.getString(R.string.register_status_error_document_title)
        }.format()
    }

    private fun buildDuplicateMessage(
        context: Context,
        identification: String
    ): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // The bold span covers the title and its trailing newline. For example, with a
            // 12-character title, bold covers 0 to 13.
            val startTitle = length
            append(context.getString(R.string.register_status_error_duplicate_title))
            append('\n')
            setSpan(
                StyleSpan(Typeface.BOLD),
                startTitle,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sizeSpan = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            // The identification starts right after that newline and gets both the green color and
            // the caption font size, which no other text gets.
            val startFormat = length
            val color = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.green)
            )
            append(identification)
            setSpan(
                color, startFormat,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(sizeSpan, startFormat, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
       }
    }

    /**
     * Only "REJECTED" maps to the rejected icon, matching setStatusText's split.
     */
    private fun getStatusIcon(state: String): Int {
        return if (state == "REJECTED") {
            R.drawable.ic_state_rejected
        } else {
            R.drawable.ic_validation_doct_registered
        }
    }

    /**
     * The pattern lazily matches from the start up to the first newline, which is the title line,
     * and the h2 size is paired with bold. Text with no newline does not match the pattern.
     */
    private fun styleTitle(context: Context, text: String): Spannable =
        TextSpanUtils.highlightRegex(
            text,
            "^(.*?)\\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
        )

    /**
     * Any state other than "APPROVED" or "REGISTERED", "REJECTED" included, gets the sign-out
     * label.
     */
    private fun getStatusTextRes(state: String) = when (state) {
        "APPROVED" -> R.string.copy_access
        "REGISTERED" -> R.string.register_validate_satate
        else -> R.string.profile_sign_out
    }

    private fun createLinkSpan(url: String): ClickableSpan = LinkSpan(url)

    @JvmStatic
    @BindingAdapter("app:stateRegisterTitle")
    fun setTitleText(textView: TextView, title: String) {
        val context = textView.context
        textView.text = TextSpanUtils.highlightRegex(
            title,
            "^(.*?)\\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))
        )
    }
    /**
     * Holds the link text and passes it to openLink when the span is tapped.
     */
    private class LinkSpan(private val link: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            openLink(link)
        }
    }
}
