/*
 * Turns the widgets of a ScreenFlowResponse into Android views, in response order.
 * createScreenViews is the one public entry point: for each widget it takes the first non-null
 * kind in a fixed order (timer, image, title or text, button, animation) and calls the matching
 * private builder. The builders share a pattern: they read dimension resources for margins, style
 * text with spans, set visibility from the widget's hidden flag and tag the view with its widget.
 * Button and animation clicks reach the caller's callback as a WidgetActionType, and timer
 * completion goes to the given TimerFinishListener.
 */
package com.valvavan.rennenia.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.helpCenter.AnimationWidget
import com.valvavan.rennenia.network.models.helpCenter.ButtonWidget
import com.valvavan.rennenia.network.models.helpCenter.ImageWidget
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.TextWidget
import com.valvavan.rennenia.network.models.helpCenter.TimerWidget
import com.valvavan.rennenia.network.models.helpCenter.WidgetAction
import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView
import com.valvavan.storekeeper.R
import unnamed.WidgetActionType
import unnamed.AnimationWidgetBinding
import unnamed.ImageBindings
import unnamed.LiveSupportTimerModel
import unnamed.booleanOrFalse

object WidgetBuilder {

    /**
     * Inflates the data-bound animation layout and gives it the widget. The root view gets full
     * width, large side margins, spacing_empty on top and a standard bottom margin.
     */
    private fun getAnimationView(
        context: Context,
        widget: AnimationWidget,
        click: (WidgetActionType) -> Unit
    ): View {
        val binding = AnimationWidgetBinding.inflate(LayoutInflater.from(context))
        binding.widget = widget
        // Every click reports widget.link wrapped as WidgetActionType.Tutorial. Unlike button widgets,
        // nothing is checked first.
        binding.buttonTextView.setSingleClickListener { click.invoke(WidgetActionType.Tutorial(widget.link)) }

        return binding.root.apply {
            val paddingSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
            val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            val marginBottom = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)

            // Here hidden is read through booleanOrFalse, while the button builder reads it
            // directly.
            visibility = if (widget.hidden.booleanOrFalse()) View.GONE else View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(margin, paddingSmall, margin, marginBottom)
            }
        }
    }

    /**
     * Builds a full-width text view with large margins on all four sides; its label is the widget
     * text, green, at body size and bold.
     */
    private fun getButtonView(
        context: Context,
        widget: ButtonWidget,
        click: (WidgetActionType) -> Unit
    ): AppCompatTextView {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(margin, margin, margin, margin)
        }

        val spannableLabel = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // All three span starts are read before the append, so each is 0 and every span covers the
        // whole label; for a 6-character label each span runs over 0..6.
        val boldSpanStart = spannableLabel.length
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
        val sizeSpanStart = spannableLabel.length
        val labelSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.green))
        val labelSpanStart = spannableLabel.length

        spannableLabel.append(widget.text)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the start takes the style and text
        // appended at the end does not.
        spannableLabel.setSpan(labelSpan, labelSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableLabel.setSpan(sizeSpan, sizeSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableLabel.setSpan(boldSpan, boldSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return AppCompatTextView(context).apply {
            text = spannableLabel
            visibility = if (widget.hidden) View.GONE else View.VISIBLE
            tag = widget
            this.layoutParams = layoutParams
            // Each click goes through toAction first; when that gives null the click is dropped
            // and the callback does not run.
            setSingleClickListener {
                toAction(widget.action)?.let { action -> click.invoke(action) }
            }
        }
    }


    /**
     * Builds a square image of size_profile_picture on each side, centered in a FrameLayout, with
     * a large top margin, a standard bottom margin and spacing_empty at the sides.
     */
    private fun getImageView(context: Context, widget: ImageWidget): ImageView {
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val dimis = context.resources.getDimensionPixelSize(R.dimen.size_profile_picture)

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            // These lines replace the WRAP_CONTENT values given to the constructor, so the view is
            // always the fixed square whatever the image size.
            it.width = dimis
            it.height = dimis
            it.gravity = Gravity.CENTER
            it.setMargins(paddingSmall, margin, paddingSmall, marginTop)
        }

        return ImageView(context).apply {
            ImageBindings.loadImageFull(
                this,
                widget.imageUrl,
                ContextCompat.getDrawable(context, R.drawable.ic_activity_logo),
                null
            )

            visibility = if (widget.hidden.booleanOrFalse()) View.GONE else View.VISIBLE
            tag = widget
            this.layoutParams = layoutParams
        }
    }

    /**
     * Uses widget.title when it is non-null, else the copy_waiting_time string. The remaining
     * seconds, two color resource ids and the finish listener go into the model, and this builder
     * sets no layout params or visibility.
     */
    private fun getTimerView(
        context: Context,
        widget: TimerWidget,
        timerFinishListener: LiveSupportTimerView.TimerFinishListener
    ): View = LiveSupportTimerView(context).apply {
        val text = widget.title ?: context.getString(R.string.copy_waiting_time)
        this.setupView(
            LiveSupportTimerModel(
                text, widget.remainingSeconds, R.color.yellow_light, R.color.gray_selected, timerFinishListener
            )
        )
        tag = widget
    }

    /**
     * Body paragraph: black text at font_body size, not bold, with large margins on three sides
     * and a standard top margin.
     */
    private fun getBodyTextView(context: Context, widget: TextWidget): AppCompatTextView {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(margin, marginTop, margin, margin)
        }
        val spannableLabel = SpannableStringBuilder()
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
        // Both starts are read from the empty builder, so both spans run from 0 to the full text
        // length.
        val sizeSpanStart = spannableLabel.length
        val labelSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
        val labelSpanStart = spannableLabel.length

        spannableLabel.append(widget.text)
        spannableLabel.setSpan(labelSpan, labelSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableLabel.setSpan(sizeSpan, sizeSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return AppCompatTextView(context).apply {
            text = spannableLabel
            visibility = if (widget.hidden.booleanOrFalse()) View.GONE else View.VISIBLE
            tag = widget
            this.layoutParams = layoutParams
        }
    }

    /**
     * Builds a centered bold black heading at font_h3 size, with spacing_empty above, a standard
     * margin below and large side margins.
     */
    private fun getTitleView(context: Context, widget: TextWidget): AppCompatTextView {
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(margin, paddingSmall, margin, marginTop)
        }
        val spannableLabel = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart = spannableLabel.length
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))
        val sizeSpanStart = spannableLabel.length
        val labelSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
        val labelSpanStart = spannableLabel.length

        spannableLabel.append(widget.text)
        spannableLabel.setSpan(labelSpan, labelSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableLabel.setSpan(sizeSpan, sizeSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableLabel.setSpan(boldSpan, boldSpanStart, spannableLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return AppCompatTextView(context).apply {
            text = spannableLabel
            visibility = if (widget.hidden.booleanOrFalse()) View.GONE else View.VISIBLE
            tag = widget
            this.layoutParams = layoutParams
            // Gravity and textAlignment are both set to center.
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * A deep link wins only when it carries a link; otherwise any typification gives a screen
     * selection, even for a deep link whose link is null. Example: isDeepLink true, link null and
     * typification set gives ScreenSelection; neither link nor typification set gives null.
     */
    private fun toAction(action: WidgetAction): WidgetActionType? {
        return when {
            action.isDeepLink && action.action.link != null -> WidgetActionType.OpenUrl(action.action.link)
            action.action.typification != null -> WidgetActionType.ScreenSelection(action.action.typification)
            else -> null
        }
    }

    fun createScreenViews(
        context: Context,
        screenFlowResponse: ScreenFlowResponse,
        liveSupportTimerListener: LiveSupportTimerView.TimerFinishListener,
        action: (WidgetActionType) -> Unit
    ): List<View> {
        val content = mutableListOf<View>()

        // Views come out in the order of screenWidgets. A widget with no matching kind adds
        // nothing, so the result can hold fewer views than there are widgets.
        screenFlowResponse.data.screenWidgets.forEach { widget ->
            when {
                widget.timerWidget != null -> {
                    content.add(getTimerView(context, widget.timerWidget, liveSupportTimerListener))
                }
                widget.imageWidget != null -> content.add(getImageView(context, widget.imageWidget))
                // The type check ignores case. A text widget whose type is neither title nor text
                // falls through: if the same widget also has a button or animation, that one is
                // built, else nothing is.
                widget.textWidget != null && widget.textWidget.type.equals("title", true) -> {
                    content.add(getTitleView(context, widget.textWidget))
                }
                widget.textWidget != null && widget.textWidget.type.equals("text", true) -> {
                    content.add(getBodyTextView(context, widget.textWidget))
                }
                widget.buttonWidget != null -> {
                    content.add(getButtonView(context, widget.buttonWidget, action))
                }
                widget.animationWidget != null -> {
                    content.add(getAnimationView(context, widget.animationWidget, action))
                }

            }
        }

        // Returns a read-only copy of the collected list.
        return content.toList()
    }
}
