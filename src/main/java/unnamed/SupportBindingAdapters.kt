/*
 * Static binding helpers that format support-ticket views. Ticket numbers and labels go through
 * string resources, and visibility and text color come from comparing a selected TicketStatus with
 * a view's own. Status text, colors and backgrounds are keyed case-insensitively on "open" or
 * "closed". setTicketHeader and bindMessageFooter build spanned text with one layout: a black
 * body-size first line ending in a newline, then a purple caption-size date line, each span
 * starting at the builder length recorded before its text is appended. setTwoLineTitle and
 * setCommentText instead format two lines through one resource and pass a pattern for the second
 * line to highlightRegex.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.storekeeper.R

object SupportBindingAdapters {

    /**
     * The number is passed as a format argument to getString, and the result replaces the view's
     * previous text.
     */
    @MethodMarker
    @JvmStatic
    fun setInProgressTicketNumber(textView: TextView, identifier: Int) {
        textView.text =
            textView.context.getString(R.string.no_live_support_in_progress_ticket_number, identifier)
    }

    @MethodMarker
    @JvmStatic
    fun setFinishedTicketNumber(textView: TextView, identifier: Int) {
        textView.text =
            textView.context.getString(R.string.no_live_support_finished_ticket_number, identifier)
    }

    /**
     * INVISIBLE rather than GONE keeps the view's layout space, so switching the selected option
     * does not shift neighbouring views.
     */
    @JvmStatic
    @MethodMarker
    fun setVisibilityByOption(
        view: View,
        optionSelected: NoLiveSupportRequestsViewModel.TicketStatus,
        optionType: NoLiveSupportRequestsViewModel.TicketStatus
    ) {
        view.visibility = if (optionSelected == optionType) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @JvmStatic
    @MethodMarker
    fun setTextColorByOption(
        textView: TextView,
        optionSelected: NoLiveSupportRequestsViewModel.TicketStatus,
        optionType: NoLiveSupportRequestsViewModel.TicketStatus
    ) {
        // The matching option is colored aqua and every other option medium.
        if (optionSelected == optionType) {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.aqua
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.medium
                )
            )
        }
    }

    @MethodMarker
    @JvmStatic
    fun setTwoLineTitle(textView: TextView, titleSupportMenu: String, subtitle: String?) {
        // Starts as the bare title and is replaced only for a non-null, non-blank subtitle, so a
        // subtitle of "  " leaves the title alone.
        var result: CharSequence = titleSupportMenu
        subtitle?.let {
            if (it.isNotBlank()) {
                val title = textView.context.getString(
                    R.string.format_phrase_two_lines,
                    titleSupportMenu,
                    it
                )
                // The pattern matches a newline and the rest of that line, so it finds the
                // subtitle line only if the formatted string contains a newline; the size span is
                // passed for that match.
                result = title.highlightRegex(
                    "\\n(.*)",
                    AbsoluteSizeSpan(
                        textView.context.resources.getDimensionPixelSize(
                            R.dimen.font_caption1
                        )
                    )
                )
            }
        }
        textView.text = result
    }

    @MethodMarker
    @JvmStatic
    fun setOrderLabelId(textView: TextView, labelId: String?) {
        // GONE takes no space, and the view is hidden this way when the id is null, blank or "0";
        // ignoring case has no effect on "0". For "105" the view shows and the id fills the
        // order_label_id string.
        if (labelId.isNullOrBlank() || labelId.equals("0", true)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textView.context.getString(R.string.order_label_id, labelId)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setBackgroundByStatus(view: View, ticketStatus: String) {
        // Only a status equal to "closed" ignoring case, such as "CLOSED", gets green; "open" and
        // any other value get medium.
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                if (ticketStatus.equals("closed", true)) {
                    R.color.green
                } else {
                    R.color.medium
                }
            )
        )
    }

    @MethodMarker
    @JvmStatic
    fun setTicketHeader(textView: TextView, title: String, createdAt: String) {
        // Spans are attached while text is appended: each segment records the current length as
        // its start, then appends inside the end argument.
        val spanBuilder = SpannableStringBuilder()
        title.also {
            val title = spanBuilder.length
            // Kotlin evaluates arguments left to right, so the start is read before the append
            // runs in the third argument; for title "Help" the color span covers 0 to 5, including
            // the newline.
            spanBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.black
                    )
                ),
                title,
                spanBuilder.append(it).append('\n').length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Covers the same range, since nothing was appended after the color span's end was
            // taken.
            spanBuilder.setSpan(
                AbsoluteSizeSpan(
                    textView.context.resources.getDimensionPixelSize(
                        R.dimen.font_body
                    )
                ),
                title,
                spanBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        createdAt.also {
            // Starts right after the title's newline, at 5 in the "Help" example.
            val title = spanBuilder.length
            // createdAt is passed to DateTimeUtils.reformatDate with "yyyy-MM-dd HH:mm" and "dd
            // MMM", the result fills the creation-date string, and the whole appended text gets
            // the purple color.
            spanBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.purple_text
                    )
                ),
                title,
                spanBuilder.append(
                    textView.context.getString(
                        R.string.no_live_support_creation_date,
                        DateTimeUtils.reformatDate(
                            it,
                            "yyyy-MM-dd HH:mm",
                            "dd MMM"
                        )
                    )
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spanBuilder.setSpan(
                AbsoluteSizeSpan(
                    textView.context.resources.getDimensionPixelSize(
                        R.dimen.font_caption2
                    )
                ),
                title,
                spanBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spanBuilder
    }

    @JvmStatic
    @MethodMarker
    fun setCommentText(textView: TextView, comment: MessageContract?) {
        // A null comment leaves the TextView's current text as it was.
        comment?.let { comment ->
            val title = textView.context.getString(
                R.string.format_phrase_two_lines,
                comment.text,
                DateTimeUtils.formatDate(comment.sentAtDate, "yyyy/MM/dd - HH:mm")
            )
            // The second line of the formatted text is passed with both a 0.8 relative size span
            // and a gray color span.
            textView.text = title.highlightRegex(
                "\\n(.*)",
                RelativeSizeSpan(
                    0.8f
                ),
                ForegroundColorSpan(
                    Color.GRAY
                )
            )
        }
    }

    @JvmStatic
    @MethodMarker
    fun setStatusText(textView: TextView, status: String) {
        // Matching ignores case; any status other than open or closed clears the text to an empty
        // string.
        textView.text = when {
            status.equals("open", true) -> textView.context.getString(R.string.copy_in_progress)
            status.equals("closed", true) -> textView.context.getString(R.string.copy_done)
            else -> ""
        }
    }

    @JvmStatic
    @MethodMarker
    fun setStatusBackground(textView: TextView, ticketStatus: String) {
        // Closed tickets get the green gradient circle and every other status gets the gray
        // circle.
        textView.background = when {
            ticketStatus.equals("closed", true) -> {
                ContextCompat.getDrawable(textView.context, R.drawable.green_gradient_background_circle)
            }
            else -> {
                ContextCompat.getDrawable(textView.context, R.drawable.circle_gray)
            }
        }
    }

    @JvmStatic
    @MethodMarker
    fun setHtmlText(textView: TextView, text: String) {
        // Double quotes become single quotes and the escaped &lt; and &gt; become < and >, so
        // "&lt;b&gt;" arrives as "<b>".
        ImageBindings.setHtmlText(
            textView,
            text
                .replace("\"", "'")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
        )
    }

    @JvmStatic
    @MethodMarker
    fun setAgentIcon(imageView: AppCompatImageView, isAgent: Boolean) {
        // Agents get the chat-support icon and everyone else the profile icon, the same pair
        // bindMessageFooter uses.
        ImageBindings.setImageRes(
            imageView,
            if (isAgent) {
                R.drawable.ic_chat_support
            } else {
                R.drawable.ic_new_profile
            }
        )
    }

    @JvmStatic
    @MethodMarker
    fun bindMessageFooter(
        vectorCompatTextView: VectorCompatTextView,
        message: MessageContract
    ) {
        // Label and icon come from the same isAgent flag, so the text and the drawable always
        // agree.
        val agentLabel =
            if (message.isAgent) R.string.copy_agent else R.string.copy_user

        val agentIcon =
            if (message.isAgent) R.drawable.ic_chat_support else R.drawable.ic_new_profile

        val spanBuilder = SpannableStringBuilder()
        // Same layout as setTicketHeader's title segment: the label plus a newline, in black at
        // body size.
        agentLabel.also {
            val title = spanBuilder.length
            spanBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        vectorCompatTextView.context,
                        R.color.black
                    )
                ),
                title,
                spanBuilder.append(vectorCompatTextView.context.getString(agentLabel)).append('\n').length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                AbsoluteSizeSpan(
                    vectorCompatTextView.context.resources.getDimensionPixelSize(
                        R.dimen.font_body
                    )
                ),
                title,
                spanBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The timestamp goes through reformatDate with a pattern containing a quoted literal T,
        // unlike the space-separated pattern in setTicketHeader.
        message.sentAt.also {
            val title = spanBuilder.length
            spanBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        vectorCompatTextView.context,
                        R.color.purple_text
                    )
                ),
                title,
                spanBuilder.append(
                    vectorCompatTextView.context.getString(
                        R.string.no_live_support_response_date,
                        DateTimeUtils.reformatDate(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM"
                        )
                    )
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                AbsoluteSizeSpan(
                    vectorCompatTextView.context.resources.getDimensionPixelSize(
                        R.dimen.font_caption2
                    )
                ),
                title,
                spanBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        vectorCompatTextView.text = spanBuilder
        // Puts the icon in the left slot; 0 for top, right and bottom leaves those slots without
        // drawables.
        vectorCompatTextView.setCompoundDrawablesWithIntrinsicBounds(
            agentIcon, 0, 0, 0
        )
    }
}
