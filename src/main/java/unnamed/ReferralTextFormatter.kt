/*
 * Turns referral campaign, earning and order data into styled text, icons and drawables on the
 * views passed in. The public setters are marked @JvmStatic, so Java can call them as static
 * methods. Each setter reads strings, colours and dimensions through the view's own context and
 * builds a multi-line string from resource formats. It then hands that string, with regex
 * patterns, to TextSpanUtils.highlightRegex for styling. Private helpers map status strings such
 * as "paid", "uncompleted" or "disperse" to resources, and the object keeps no state between
 * calls.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valvavan.rennenia.network.models.referrals.TransportMediaTypesModel
import com.valvavan.storekeeper.R

object ReferralTextFormatter {
    /**
     * Colours only the first occurrence of substring with the medium colour, and both indexOf
     * calls return the same start. SpannableString copies any spans already on text. For example,
     * text "Ana\nID 5\nGoal not met" with substring "Goal not met" gives start 9 and end 21.
     */
    private fun colorSubstring(
        context: Context,
        text: CharSequence,
        substring: String
    ): CharSequence {
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.medium)),
            text.indexOf(substring),
            text.indexOf(substring) + substring.length, 0
        )
        return spannable
    }

    /**
     * Only "paid" and "pending_payment" get their own icon. Every other value, including
     * "not_paid", shows the progress icon.
     */
    private fun statusIconRes(typeEarning: String): Int {
        return when (typeEarning) {
            "paid" -> R.drawable.ic_referral_earning
            "pending_payment" -> R.drawable.ic_referral_date
            else -> R.drawable.ic_referral_progress
        }
    }

    /**
     * Gives the whole string caption size, then passes a pattern that matches from the first
     * newline to the end of the next line, so bold, h4 size and black are aimed at that second
     * line. The cast assumes highlightRegex returns a SpannableString.
     */
    private fun styleTitleAndSubtitle(
        value: String,
        context: Context
    ): SpannableString {
        val spannableString = SpannableString(value)
        spannableString.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1)),
            0,
            value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return TextSpanUtils.highlightRegex(
            spannableString,
            "\\n(.*)",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)),
            ForegroundColorSpan(Color.BLACK)
        ) as SpannableString
    }

    /**
     * "not_paid" gives the fixed goal-not-met text with no amount. Any other status shows the
     * amount through formatPrice inside the earning format.
     */
    private fun createPlaceholder(
        context: Context,
        status: String,
        amount: Double
    ): String {
        return if (status == "not_paid") {
            context.getString(R.string.referrals_goal_not_met)
        } else {
            context.getString(R.string.invited_referrals_earning, formatPrice(amount))
        }
    }

    /**
     * Puts the formatted amount first and the state label second in the two-line format. "paid"
     * uses the total label and "pending_payment" the pending label, while any other status yields
     * an empty string.
     */
    private fun getTypeLabel(
        context: Context,
        status: String,
        amount: String
    ): CharSequence {
        return if (status == "paid") {
            context.getString(
                R.string.format_phrase_two_lines,
                amount,
                context.getString(R.string.referrals_total_earning_state)
            )
        } else {
            if (status == "pending_payment") {
                context.getString(
                    R.string.format_phrase_two_lines,
                    amount,
                    context.getString(R.string.referrals_pending_earning_state)
                )
            } else ""
        }
    }

    /**
     * "completed" and "disperse" share the completed text. Null and any unknown status fall back
     * to the in-progress text.
     */
    private fun getCampaignStatusText(context: Context, status: String?): String {
        val resId = when (status) {
            "completed",
            "disperse" -> R.string.invited_referrals_campaign_completed
            "uncompleted" -> R.string.invited_referrals_campaign_uncompleted
            else -> R.string.invited_referrals_campaign_in_progress
        }
        return context.getString(resId)
    }

    /**
     * Uses the same grouping as getCampaignStatusText, but the fallback inserts the count. With
     * status null and remainingOrders 3, the remaining-orders format is filled with 3.
     */
    private fun getProgressText(context: Context, status: String?, remainingOrders: Int): String {
        return when (status) {
            "uncompleted" -> context.getString(R.string.referrals_progress_campaign_uncompleted)
            "completed",
            "disperse" -> context.getString(R.string.referrals_progress_campaign_completed)
            else -> context.getString(R.string.referrals_progress_remaining_orders, remainingOrders)
        }
    }

    /**
     * Builds seven lines (ID, link, city, state, earning, end date, remaining orders), each ending
     * in a newline except the last, and styles the link. Regex.escape makes the link match
     * literally, so characters such as "." or "?" in it are not read as regex syntax. A null end
     * date prints as an empty value. Non-null data sets VISIBLE explicitly, so a view hidden by an
     * earlier null call shows again.
     */
    @MethodMarker
    @JvmStatic
    fun bindReferralInfo(textView: TextView, referralData: InvitedReferralItem?) {
        val context: Context = textView.context
        if (referralData != null) {
            val invitedId = context.getString(R.string.format_id, referralData.id) + "\n"
            val referralLink =
                context.getString(R.string.invited_referrals_scheme, referralData.link) + "\n"
            val invitedCity = context.getString(R.string.invited_referrals_city, referralData.city) + "\n"
            val invitedState = context.getString(R.string.invited_referrals_state, getCampaignStatusText(context, referralData.state)) + "\n"
            val invitedEarning = context.getString(R.string.invited_referrals_earning, formatPrice(referralData.earning)) + "\n"
            val invitedEndAt = context.getString(R.string.invited_referrals_end_at, referralData.endAt ?: "") + "\n"
            val invitedRemainingOrders = context.getString(R.string.invited_referrals_remaining_orders, referralData.remainingOrders)
            textView.text = TextSpanUtils.highlightRegex(invitedId + referralLink + invitedCity + invitedState + invitedEarning + invitedEndAt + invitedRemainingOrders, Regex.escape(referralData.link), URLSpan(referralData.link), StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)))
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Null gives an empty string instead of leaving the old text, and surrounding whitespace is
     * removed.
     */
    @MethodMarker
    @JvmStatic
    fun setTrimmedText(textView: TextView, text: String?) {
        textView.text = text?.trim() ?: ""
    }

    /**
     * Keeps at most the first three characters, then trims, so " AB C" becomes " AB" and then
     * "AB". Null or blank input leaves the current text untouched, and isNullOrBlank also
     * smart-casts text to non-null.
     */
    @MethodMarker
    @JvmStatic
    fun setPrefixText(textView: TextView, text: String?) {
        if (!text.isNullOrBlank()) {
            textView.text = text.take(3).trim()
        }
    }

    /**
     * The unlimited flag wins over any hours. Otherwise both hours must be non-blank to show a
     * range, and if either is missing the previous text stays.
     */
    @MethodMarker
    @JvmStatic
    fun bindTimeRange(textView: TextView, startHour: String?, endHour: String?, isUnlimitedZone: Boolean) {
        val context: Context = textView.context
        if (isUnlimitedZone) {
            textView.text = context.getString(R.string.referrals_campaign_all_day)
        } else if (!startHour.isNullOrBlank() && !endHour.isNullOrBlank()) {
            textView.text = context.getString(R.string.format_dash, startHour, endHour)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setEarningIcon(imageView: ImageView, typeEarning: String) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, statusIconRes(typeEarning)))
    }

    /**
     * A null amount is shown as 0.0 through formatPrice. The label is the first format argument
     * and the price the second, and styleTitleAndSubtitle styles whatever follows the first
     * newline.
     */
    @MethodMarker
    @JvmStatic
    fun setUserEarning(textView: TextView, amount: Double?) {
        val context = textView.context
        val invitedAmount = context.getString(R.string.format_phrase_two_lines, context.getString(R.string.referrals_campaign_user_earning), formatPrice(amount ?: 0.0))
        textView.text = styleTitleAndSubtitle(invitedAmount, context)
    }

    /**
     * Only "uncompleted" is gray. Null and every other status get the green oval.
     */
    @MethodMarker
    @JvmStatic
    fun setStatusBackground(imageView: ImageView, status: String?) {
        imageView.background = ContextCompat.getDrawable(imageView.context, if (status == "uncompleted") R.drawable.shape_oval_gray else R.drawable.shape_oval_green)
    }

    /**
     * Follows the same rule as setStatusBackground: only "uncompleted" selects the white drawable,
     * and anything else gets green.
     */
    @MethodMarker
    @JvmStatic
    fun setProgressBarStyle(progressBar: ProgressBar, status: String?) {
        progressBar.progressDrawable = ContextCompat.getDrawable(progressBar.context, if (status == "uncompleted") R.drawable.progressbar_white else R.drawable.progressbar_green)
    }

    /**
     * Fills the slash format with remainingOrders, then minimunDeliveredOrders. The pattern
     * "^(.*?)/" is lazy, so its match runs from the start to the first slash: for "4/10" the match
     * is "4/". The colour is gray for "uncompleted" and the referral green otherwise.
     */
    @MethodMarker
    @JvmStatic
    fun setOrdersProgress(textView: TextView, status: String?, remainingOrders: Int, minimunDeliveredOrders: Int) {
        val context = textView.context
        val typeColor = if (status == "uncompleted") R.color.gray_light else R.color.green_referrals
        val invitedDeliveryOrders = context.getString(R.string.format_two_words_slash, remainingOrders, minimunDeliveredOrders)
        textView.text = TextSpanUtils.highlightRegex(invitedDeliveryOrders, "^(.*?)/", ForegroundColorSpan(ContextCompat.getColor(context, typeColor)))
    }

    /**
     * Uses the same layout as setUserEarning with the referral-earning label. A null amount shows
     * as 0.0.
     */
    @MethodMarker
    @JvmStatic
    fun setReferralEarning(textView: TextView, amount: Double?) {
        val context = textView.context
        val invitedReferralEarning = context.getString(R.string.format_phrase_two_lines, context.getString(R.string.referrals_campaign_referral_earning), formatPrice(amount ?: 0.0))
        textView.text = styleTitleAndSubtitle(invitedReferralEarning, context)
    }

    @MethodMarker
    @JvmStatic
    fun setProgressEarning(textView: TextView, amount: Double?) {
        val context = textView.context
        val progressEarning = context.getString(R.string.format_phrase_two_lines, context.getString(R.string.referrals_progress_earning), formatPrice(amount ?: 0.0))
        textView.text = styleTitleAndSubtitle(progressEarning, context)
    }

    /**
     * A null prefix becomes empty, and a non-null one is trimmed. Unlike styleTitleAndSubtitle,
     * this applies no caption size and no black colour. Only bold and h4 size are aimed at the
     * text after the first newline.
     */
    @MethodMarker
    @JvmStatic
    fun setRemainingOrdersText(textView: TextView, prefix: String?, status: String?, remainingOrders: Int) {
        val context = textView.context
        val formatted = context.getString(R.string.format_phrase_two_lines, prefix?.trim() ?: "", getProgressText(context, status, remainingOrders))
        textView.text = TextSpanUtils.highlightRegex(formatted, "\\n(.*)", StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)))
    }

    /**
     * Stacks the customer name, the ID line and the placeholder, and "^(.*?)\n" aims bold and body
     * size at the text before the first newline. For "not_paid", colorSubstring also colours the
     * placeholder, finding it by its first occurrence in the combined text. Null hides the view,
     * and non-null shows it.
     */
    @MethodMarker
    @JvmStatic
    fun bindEarningDetail(textView: TextView, earningModel: EarningReferralModel?) {
        val context = textView.context
        if (earningModel != null) {
            val customerName = earningModel.info.name + "\n"
            val customerId = context.getString(R.string.format_id, earningModel.info.id) + "\n"
            val placeholder = createPlaceholder(context, earningModel.status, earningModel.info.earning)
            val spanned = TextSpanUtils.highlightRegex(customerName + customerId + placeholder, "^(.*?)\\n", StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body)))
            textView.text = if (earningModel.status == "not_paid") colorSubstring(context, spanned, placeholder) else spanned
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Builds four lines (campaign name, delivered orders, start, end) and styles the escaped
     * campaign name the same way bindReferralInfo styles the link. Visibility is never changed, so
     * a null model leaves the existing text in place.
     */
    @MethodMarker
    @JvmStatic
    fun bindCampaignDetails(textView: TextView, campaignModel: EarningReferralModel?) {
        val context = textView.context
        if (campaignModel != null) {
            val campaignScheme = context.getString(R.string.invited_referrals_scheme, campaignModel.info.campaignName) + "\n"
            val deliveredOrders = context.getString(R.string.format_two_words, context.getString(R.string.referrals_delivered_orders), campaignModel.info.deliveredOrders) + "\n"
            val startAt = context.getString(R.string.format_two_words, context.getString(R.string.referrals_start_at), campaignModel.info.startAt) + "\n"
            val endAt = context.getString(R.string.format_two_words, context.getString(R.string.referrals_end_at), campaignModel.info.endAt ?: "")
            textView.text = TextSpanUtils.highlightRegex(campaignScheme + deliveredOrders + startAt + endAt, Regex.escape(campaignModel.info.campaignName), URLSpan(campaignModel.info.campaignName), StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)))
        }
    }

    /**
     * "not_paid" hides the view. Otherwise the first line of getTypeLabel, which starts with the
     * formatted amount, gets bold, black and h3 size. A status other than "paid" or
     * "pending_payment" gives an empty label while the view stays visible.
     */
    @MethodMarker
    @JvmStatic
    fun setEarningAmount(textView: TextView, amount: Double, typeEarning: String) {
        if (typeEarning != "not_paid") {
            val context = textView.context
            val formattedEarning = formatPrice(amount)
            val typeLabel = getTypeLabel(context, typeEarning, formattedEarning)
            textView.text = TextSpanUtils.highlightRegex(
                typeLabel,
                "^(.*?)\\n",
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))
            )
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The joined vehicle label is the only argument of the vehicle-type format, and it is empty
     * for null or no vehicles.
     */
    @MethodMarker
    @JvmStatic
    fun setVehicleTypes(textView: TextView, vehicles: List<TransportMediaTypesModel>?) {
        val context = textView.context
        textView.text = context.getString(R.string.referrals_campaign_vehicle_type, getTransportTypesLabel(vehicles, context))
    }

    /**
     * Null or empty input gives "", and a single vehicle gives its transportTypeId unchanged. Two
     * or more vehicles go to joinTransportTypes.
     */
    fun getTransportTypesLabel(
        vehicles: List<TransportMediaTypesModel>?,
        context: Context
    ): String {
        if (vehicles.isNullOrEmpty()) {
            return ""
        }

        val vehicleList = vehicles.toList()

        return if (vehicleList.size > 1) {
            joinTransportTypes(vehicleList, context)
        } else {
            vehicleList.first().transportTypeId
        }
    }

    /**
     * Each index below size - 2 adds the id followed by ", ". Index size - 2 adds the copy_and
     * format, filled with that id and an empty second argument, and the last index adds the bare
     * id. For ids A, B, C the result is "A, " + copy_and(B, "") + "C", and for A, B it is
     * copy_and(A, "") + "B".
     */
    private fun joinTransportTypes(
        vehicleList: List<TransportMediaTypesModel>,
        context: Context
    ): String {
        var result = ""
        for (i in vehicleList.indices) {
            result += when {
                i < vehicleList.size - 2 -> "${vehicleList[i].transportTypeId}, "
                i < vehicleList.size - 1 -> "${context.getString(R.string.copy_and, vehicleList[i].transportTypeId, "")}"
                else -> vehicleList[i].transportTypeId
            }
        }

        return result
    }
}
