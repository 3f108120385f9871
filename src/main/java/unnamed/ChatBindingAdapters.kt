/*
 * Writes chat data onto Android views: message and status icons, message text, progress bars in
 * seconds, a chronometer, an elapsed-time label, HTML and link text, and images loaded with Glide.
 * Each public method takes a view plus values and sets that view's properties directly, keeping no
 * state between calls. setMessageIcon and setMessageText share the private getMessageIconRes
 * mapping from a message's delivery flags to a drawable, while setStatusIcon maps a numeric status
 * through getStatusIconRes. loadWidgetImage reads the access token from PrefsManager on each call
 * and sends it as a bearer header with the image request.
 */
package unnamed

import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.webkit.URLUtil
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.valvavan.base.utils.ImageFiles
import com.rennenia.chat.dao.WidgetImageUpload
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ChatBindingAdapters {

    @JvmStatic
    @MethodMarker
    fun setMessageIcon(view: ImageView, message: ChatMessage) {
        // Goes through setIconResource, so a resource of 0 leaves the view's current drawable in
        // place.
        setIconResource(view, message.getMessageIconRes())
    }

    @JvmStatic
    @MethodMarker
    fun setLottieVisibility(
        lottieAnimationView: LottieAnimationView,
        chatWebSocketSystemCommand: Int,
    ) {
        // Only command 1 shows the animation; any other value hides it with GONE, so it also gives
        // up its layout space.
        lottieAnimationView.visibility = when (chatWebSocketSystemCommand) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @MethodMarker
    fun setMessageText(textView: TextView, message: ChatMessage) {
        textView.text = message.text
        // Read in pixels from a dimension resource, so the gap between icon and text follows
        // screen density.
        textView.compoundDrawablePadding =
            textView.context.resources.getDimensionPixelSize(SpacingResources.message_icon_padding)
        // The icon goes in the start slot; the zeros clear the top, end and bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(message.getMessageIconRes(), 0, 0, 0)
    }

    /**
     * Branches are tested in order, so a message the server has not received shows the failed icon
     * whatever its state. State 2 and not viewed gives unread, state 3 gives read, and everything
     * else, including state 2 already viewed, falls through to sent.
     */
    private fun ChatMessage.getMessageIconRes(): Int = when {
        !this.serverReceived -> DrawableResources.ic_message_failed
        this.state == 2 && !this.viewed -> DrawableResources.ic_message_unread
        this.state == 3 -> DrawableResources.ic_message_read
        else -> DrawableResources.ic_message_sent
    }

    @JvmStatic
    @MethodMarker
    fun setProgressSeconds(progressBar: ProgressBar, millis: Int?) {
        // A null value leaves progress unchanged; conversion truncates, so 2999 ms becomes 2.
        millis?.let { progressBar.progress = TimeUnit.MILLISECONDS.toSeconds(it.toLong()).toInt() }
    }

    @JvmStatic
    @MethodMarker
    fun setMaxSeconds(progressBar: ProgressBar, millis: Long?) {
        // Uses the same whole-second unit as setProgressSeconds so progress and max compare
        // directly; the Long is narrowed to Int only after conversion.
        millis?.let { progressBar.max = TimeUnit.MILLISECONDS.toSeconds(it).toInt() }
    }

    @JvmStatic
    @MethodMarker
    fun setSupportIcon(imageView: ImageView, senderLabel: String?, senderSupportType: String?) {
        // The user avatar is chosen only when the label is null or blank and the support type is
        // neither listed value. For example, a null label with "support_storekeeper" still gets
        // the support avatar.
        val iconRes = if (senderLabel.isNullOrBlank() &&
            !(senderSupportType == "support_storekeeper" || senderSupportType == "support_personalshopper")
        ) {
            DrawableResources.ic_chat_user_avatar
        } else {
            DrawableResources.ic_chat_support_avatar
        }

        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, iconRes))
    }

    @JvmStatic
    @MethodMarker
    fun setChronometerRunning(chronometer: Chronometer, isRunning: Boolean) {
        if (isRunning) {
            // Setting base to now makes every start count from zero rather than resuming an
            // earlier run.
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.start()
        } else {
            chronometer.stop()
        }
    }

    @JvmStatic
    @MethodMarker
    fun setElapsedTime(textView: TextView, timeMillis: Long, secs: Int, status: Int) {
        val time = textView.context
        var conversionTime = timeMillis

        // For status 3 the duration comes from secs, not timeMillis; secs 75 gives 75000 ms.
        if (status == 3) {
            conversionTime = TimeUnit.SECONDS.toMillis(secs.toLong())
        }

        val milliseconds = Date(conversionTime).time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        // Modulo 60 keeps only the seconds within the minute, while minutes are not capped:
        // 3725000 ms shows 62 minutes and 5 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) %
                TimeUnit.MINUTES.toSeconds(1)
        // Each part is formatted with the padding pattern under the default locale, then both are
        // inserted into the elapsed-time format.
        val formatText = time.getString(
            StringResources.elapsed_time_format,
            String.format(Locale.getDefault(), time.getString(StringResources.one_zero_left_padding),
                minutes),
            String.format(Locale.getDefault(), time.getString(StringResources.one_zero_left_padding),
                seconds),
        )
        textView.text = formatText
    }

    @JvmStatic
    @MethodMarker
    fun setHtmlText(textView: TextView, html: String) {
        textView.text = HtmlUtils.toSpanned(html)
        // Without this movement method, the link spans produced from the HTML would not respond to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @MethodMarker
    fun setLinkText(textView: TextView, type: String?, url: String?) {
        // Set before any check, so the formatted text shows even when no link handling follows; a
        // null url is inserted as empty.
        textView.text = textView.context.getString(StringResources.message_link_format, url.orEmpty())
        // Returns early when either type or url is null, leaving plain text.
        val (messageType, messageUrl) = Pair(type, url).takeIf { it.first != null && it.second != null } ?: return

        // The type is compared ignoring case, so "LINK" also matches.
        if (messageType.equals("link", true) &&
            URLUtil.isValidUrl(messageUrl)
        ) {
            // Linkify.ALL lets the TextView detect every supported link kind in the text; the
            // movement method then makes them clickable.
            textView.autoLinkMask = Linkify.ALL
            textView.isClickable = true
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @MethodMarker
    fun loadWidgetIcon(view: ImageView, widgetImageUpload: WidgetImageUpload) {
        Glide.with(view)
            .load(widgetImageUpload.button.icon)
            .centerCrop()
            .into(view)
    }

    @JvmStatic
    @MethodMarker
    fun loadWidgetImage(view: ImageView, widgetImageUpload: WidgetImageUpload) {
        // With no widgetResponse nothing is loaded and the view keeps its current image.
        widgetImageUpload.widgetResponse?.let {
            Glide.with(view)
                .load(
                    GlideUrl(
                        it.url,
                        LazyHeaders.Builder()
                            .addHeader(
                                "Authorization",
                                "Bearer ${PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)}"
                            )
                            .build()
                    )
                )
                .centerCrop()
                .into(view)
        }
    }

    private fun setIconResource(view: ImageView, iconResource: Int) {
        // Zero is treated as no icon, and the existing drawable stays.
        if (iconResource != 0) {
            view.setImageDrawable(
                ImageFiles.getDrawable(view.context, iconResource)
            )
        }
    }

    private fun getStatusIconRes(status: Int): Int {
        // Status 2 maps to delivered and 3 to read; any other value gives pending.
        return when (status) {
            2 -> DrawableResources.ic_status_delivered
            3 -> DrawableResources.ic_status_read
            else -> DrawableResources.ic_status_pending
        }
    }

    @JvmStatic
    @MethodMarker
    fun setStatusIcon(view: ImageView, status: Int) {
        // Status 1 hides the icon with INVISIBLE, so its space is kept; any other status shows the
        // mapped icon, such as 0 showing pending.
        if (status != 1) {
            val iconResource = getStatusIconRes(status)
            view.visibility = View.VISIBLE
            view.setImageDrawable(ContextCompat.getDrawable(view.context, iconResource))
        } else {
            view.visibility = View.INVISIBLE
        }
    }
}
