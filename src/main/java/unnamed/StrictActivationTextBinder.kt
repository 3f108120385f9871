/*
 * Turns a StrictActivationModelView's state into a styled title and status icon on a
 * VectorCompatTextView. bindStatus checks the states in a fixed order (pending, rejected, failed,
 * retried), and the first that holds wins. Each branch builds spanned text and passes it, with an
 * icon, to applyStatus. Pending gets a title only, while the other three add a smaller message
 * line below the title. When no branch is taken, the text view keeps whatever it showed before.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import com.valvavan.rennenia.ui.modelViews.StrictActivationModelView
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.storekeeper.R

object StrictActivationTextBinder {

    @JvmStatic
    fun bindStatus(
        textView: VectorCompatTextView,
        view: StrictActivationModelView?
    ) {
        val context = textView.context

        when {
            // Pending shows the bold h2 title alone, with the clock icon.
            view?.isPending().orFalse() -> {
                val title = buildTitle(context, R.string.devices_liveness_process_pending_title)
                applyStatus(
                    view = textView,
                    title = title,
                    iconRes = R.drawable.ic_clock_pending
                )
            }

            view?.isRejected().orFalse() -> {
                // The rejected message is formatted with maxAttempts as its argument.
                val message = context.getString(
                    R.string.devices_liveness_process_rejected_message,
                    view?.maxAttempts.orZero()
                )
                val title = buildTitleWithSubtitle(
                    context,
                    R.string.devices_liveness_process_rejected_title,
                    message
                )
                applyStatus(
                    view = textView,
                    title = title,
                    iconRes = R.drawable.ic_rejected_state
                )
            }

            // Failed shares the rejected icon but uses a fixed message that takes no argument.
            view?.isFailed().orFalse() -> {
                val message = context.getString(R.string.devices_liveness_process_failed_message)
                val title = buildTitleWithSubtitle(
                    context,
                    R.string.devices_liveness_process_failed_title, message
                )
                applyStatus(
                    view = textView,
                    title = title,
                    iconRes = R.drawable.ic_rejected_state
                )
            }

            // Retried uses the "not" title and message with the warning icon.
            view?.isRetried().orFalse() -> {
                val message = context.getString(R.string.devices_liveness_process_not_message)
                val title = buildTitleWithSubtitle(
                    context,
                    R.string.devices_liveness_process_not_title, message
                )
                applyStatus(
                    view = textView,
                    title = title,
                    iconRes = R.drawable.ic_warning_process
                )
            }
        }
    }

    private fun applyStatus(view: VectorCompatTextView, title: CharSequence, iconRes: Int) {
        view.text = title
        // Copies the drawable config with a new left icon and padding; the padding is passed as a
        // dimen resource id, not pixels. If drawableTextView is null it stays null, so only the
        // text changes.
        view.drawableTextView = view.drawableTextView?.copy(
            leftRes = iconRes,
            padding = R.dimen.spacing_xxxxhuge
        )
    }

    private fun buildTitle(context: Context, titleRes: Int): CharSequence {
        // A bold span wraps an h2-size span, so the whole title is bold and large; inSpans returns
        // the builder itself as the result.
        return SpannableStringBuilder().inSpans(StyleSpan(Typeface.BOLD)) {
            inSpans(AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_h2)
            )) {
                append(context.getString(titleRes))
            }
        }
    }

    private fun buildTitleWithSubtitle(
        context: Context,
        titleRes: Int,
        message: CharSequence
    ): CharSequence {
        return SpannableStringBuilder().apply {
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(AbsoluteSizeSpan(
                    context.resources.getDimensionPixelSize(R.dimen.font_h2)
                )) {
                    append(context.getString(titleRes))
                    // The newline sits inside both title spans, so the line break takes the title
                    // style and the message starts on a line of its own.
                    append('\n')
                }
            }
            // The message gets only the font_subtitle size and is not bold.
            inSpans(AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
            )) {
                append(message)
            }
        }
    }
}
