/*
 * Static helpers that fill in referral views. One helper builds a multi-line text from a
 * ReferralsEarnings record. It formats the date and the amount, nests the pieces through a
 * two-line format string in the order name, orders, registration, earnings, and styles the leading
 * part. The other two helpers toggle visibility from an integer status, with different rules for
 * the button, the list and the text view.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings
import com.valvavan.storekeeper.R
import java.util.Locale

object ReferralBinder {

    /**
     * Parses a yyyy-MM-dd string and writes it back with the same pattern, using the default
     * locale.
     */
    private fun formatDate(input: String): String {
        val date = DateTimeUtils.parseCalendar(input, "yyyy-MM-dd").time
        return DateTimeUtils.formatDateInLocale(date, "yyyy-MM-dd", Locale.getDefault())
    }

    private fun formatCurrency(value: Double): String {
        return PriceFormatter.format(value)
    }

    @JvmStatic
    fun bindReferralEarnings(textView: TextView, referralsEarnings: ReferralsEarnings) {
        val context = textView.context
        val referralName = context.getString(
            R.string.format_two_words,
            referralsEarnings.firstName,
            referralsEarnings.lastName
        )
        val referralOrdersRequired =
            context.getString(R.string.refer_orders_finish, referralsEarnings.orderClosed)
        val referralEarnings =
            context.getString(R.string.refer_earning, formatCurrency(referralsEarnings.earnings))
        val referralRegistration =
            context.getString(R.string.refer_register, formatDate(referralsEarnings.createAt))
        val earnings =
            context.getString(R.string.format_phrase_two_lines, referralRegistration, referralEarnings)
        val completed = context.getString(R.string.format_phrase_two_lines, referralOrdersRequired, earnings)
        val finalText = context.getString(R.string.format_phrase_two_lines, referralName, completed)

        // The lazy pattern matches from the start of the text up to the first newline, so all
        // three spans apply only to that leading text, which begins with the referral name.
        textView.text = TextSpanUtils.highlightRegex(
            finalText,
            "^(.*?)\n",
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple))
        )
    }

    @JvmStatic
    fun setButtonVisibility(button: Button, status: Int) {
        // Only status 3 shows the button. Every other value, including unknown ones, hides it.
        if (status == 3) {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
    }

    @JvmStatic
    fun updateListVisibility(view: View, status: Int) {
        // The list and the text react to different statuses: a RecyclerView is shown only for 3,
        // and a TextView only for 2. Any other kind of view is left unchanged.
        if (view is RecyclerView) {
            view.visibility = if (status == 3)
                View.VISIBLE
            else
                View.GONE
        } else if (view is TextView) {
            view.visibility = if (status == 2)
                View.VISIBLE
            else
                View.GONE
            // The text is set even when the view is hidden. Status 1 selects the permission-denied
            // message, and every other status selects the empty-contacts message. For example,
            // status 2 gives a visible TextView showing the empty-contacts text.
            view.text = if (status != 1)
                view.context.getString(R.string.refer_message_empty_contacts)
            else
                view.context.getString(R.string.refer_permission_denied)
        }
    }

}
