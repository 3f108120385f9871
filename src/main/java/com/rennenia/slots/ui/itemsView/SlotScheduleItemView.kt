/*
 * Renders one slot schedule row: bind fills the time range, duration, zone name and peak-hours
 * tag, and row clicks reach the supplied listener only for enabled, typed slots. When the bound
 * slot asks for it, bind also starts a two-step tooltip chain anchored to the row. Step 1's next
 * button opens step 2, step 2's previous button reopens step 1, and step 2's next button closes
 * the chain and stores a preference flag. The steps share viewSlot, nextTooltip and missedTooltip,
 * so viewSlot must be set before any step shows. bind must run before data or onClick, since slot
 * is lateinit.
 */
package com.rennenia.slots.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.models.ReservationType
import com.rennenia.slots.models.SlotScheduleModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.launch
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import unnamed.PrefsManager
import unnamed.SlotScheduleItemBinding
import unnamed.UserPreferenceKeys
import unnamed.createPeakHoursBalloon
import unnamed.formatTimeDifference
import unnamed.getLifecycleOwner
import unnamed.resolveColor
import unnamed.setCompoundDrawablesIntrinsic
import unnamed.showBalloonAt

/**
 * It represents a generic view item for a [SlotScheduleModel]
 * It also implements the [View.OnClickListener] interface to customize and override values in the
 * [SlotScheduleItemView.onClick] method.
 */


internal class SlotScheduleItemView(
    context: Context,
    private val clickListener: ((SlotScheduleModel) -> Unit)?,
    private val showZone: Boolean,
    private val lifecycleOwner: LifecycleOwner? = null,
) : GenericItemView<SlotScheduleModel>, View.OnClickListener {

    /**
     * Inflated with no parent, so the root has no layout params; setting MarginLayoutParams here
     * lets applyTopMargin cast them safely from init.
     */
    private val binding: SlotScheduleItemBinding =
        SlotScheduleItemBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.root.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

    /**
     * Set only in bind; reading data or clicking before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slot: SlotScheduleModel
    init {
        // Both the slot layout and the time text route taps to onClick, so either one triggers the
        // same listener.
        binding.layoutSlot.setOnClickListener(this)
        binding.textViewTime.setOnClickListener(this)
        // Runs after binding is initialised, because property initialisers and init blocks run in
        // declaration order.
        applyTopMargin(showZone)
    }

    /**
     * Anchor for every tooltip step, set only by showBookingTooltip; the button listeners read it
     * later, when they are tapped.
     */
    private lateinit var viewSlot: View
    /**
     * Latest balloon for each step, kept so the other step's buttons can dismiss or reshow it.
     */
    private var missedTooltip: Balloon? = null
    private var nextTooltip: Balloon? = null

    /**
     * A null or empty limit falls back to the rate_reservation_minutes string, so an empty string
     * never shows as the message.
     */
    private fun showBookingTooltip(view: View, bookingTimeLimit: String?) {
        viewSlot = view
        val defaultTime =
            viewSlot.context.getString(com.rennenia.slots.R.string.rate_reservation_minutes)
        showNextTooltip(
            viewSlot,
            if (bookingTimeLimit.isNullOrEmpty()) defaultTime else bookingTimeLimit
        )
    }


    /**
     * Null when the anchor has no lifecycle owner; callers then skip the launch, and the next step
     * never appears.
     */
    private fun getLifecycleScope(anchorView: View): LifecycleCoroutineScope? {
        return anchorView.getLifecycleOwner()?.lifecycle?.coroutineScope
    }

    /**
     * The disabled check comes first, so a streak slot that is not enabled still gets the disabled
     * colour.
     */
    private fun getTintColorRes(isStreak: Boolean, isEnabled: Boolean): Int = when {
        !isEnabled -> com.rennenia.slots.R.color.peak_hour_tag_background_disabled
        isStreak -> com.rennenia.slots.R.color.peak_hour_tag_background_streak
        else -> com.rennenia.slots.R.color.peak_hour_tag_background
    }

    private fun getTextColorRes(isStreak: Boolean, isEnabled: Boolean): Int = when {
        !isEnabled -> com.rennenia.slots.R.color.peak_hour_tag_text_disabled
        isStreak -> com.rennenia.slots.R.color.peak_hour_tag_text_streak
        else -> com.rennenia.slots.R.color.peak_hour_tag_text
    }

    /**
     * With no tag, the click listener is cleared, so a rebind without a tag drops the tooltip set
     * by an earlier bind.
     */
    private fun setPeakHoursTooltip(anchor: View, peakHoursTag: String?) {
        peakHoursTag?.let { message ->
            val tooltip = createPeakHoursBalloon(anchor.context, message)
            anchor.setOnClickListener { view ->
                tooltip.showBalloonAt(view)
            }
        } ?: anchor.setOnClickListener(null)
    }

    /**
     * Shared builder for both steps: step fills the "step/2" counter, and showArrows shows or
     * hides the previous button.
     */
    private fun getToolTip(
        view: View,
        message: String,
        step: Int,
        showArrows: Boolean
    ): Balloon {
        val balloon = Balloon.Builder(view.context).apply {
            setLayout(com.rennenia.slots.R.layout.tooltip_layout)
            setArrowDrawableResource(com.rennenia.slots.R.drawable.tooltip_arrow)
            setArrowSizeResource(com.rennenia.slots.R.dimen.tooltip_arrow_size_12)
            setShowCounts(1)
            setArrowPosition(0.8f)
            setArrowOrientation(ArrowOrientation.TOP)
            setIsVisibleArrow(true)
            // Int.MIN_VALUE is the Balloon library's wrap-content size value, so the balloon sizes
            // to its layout.
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setCornerRadius(4f)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColor(
                ContextCompat.getColor(
                    view.context, com.rennenia.slots.R.color.white
                )
            )
            // Only a tap on the overlay dismisses the balloon; taps on the balloon itself do not,
            // so its buttons keep working.
            setDismissWhenOverlayClicked(true)
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(false)
            setDismissWhenTouchMargin(false)
            setIsVisibleOverlay(true)
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            setOverlayPadding(5f)
            setOverlayColorResource(com.rennenia.slots.R.color.tooltip_overlay)
            // Ties the balloon to the given owner's lifecycle; when none was passed, it is null.
            setLifecycleOwner(lifecycleOwner)
        }.build()

        balloon.getContentView().apply {
            findViewById<TextView>(com.rennenia.slots.R.id.textViewTooltipCount).text =
                "$step/2"
            findViewById<TextView>(com.rennenia.slots.R.id.textViewTooltipText).text = message
            findViewById<TextView>(com.rennenia.slots.R.id.textView_tooltip_previous).apply {
                visibility = if (showArrows) View.VISIBLE else View.GONE
                // Dismisses step 2 and shows the stored step 1 balloon again, instead of building
                // a new one.
                setOnClickListener {
                    missedTooltip?.dismiss()
                    getLifecycleScope(viewSlot)?.launch {
                        nextTooltip?.let { tooltip -> tooltip.showBalloonAt(viewSlot) }
                    }
                }
            }
        }



        return balloon
    }

    private fun showNextTooltip(
        anchorView: View,
        message: String
    ): Balloon {
        // Step 1 hides the previous button and relabels the next button, which then hands off to
        // listenerStepNext.
        val balloon = getToolTip(anchorView, message, step = 1, showArrows = false).apply {
            getContentView().apply {
                findViewById<TextView>(com.rennenia.slots.R.id.textViewTooltipNext).text =
                    context.getString(com.rennenia.slots.R.string.next)
                findViewById<TextView>(com.rennenia.slots.R.id.textViewTooltipNext).apply {
                    setOnClickListener { listenerStepNext(it) }
                }
            }
        }

        // Stored before showing, so step 2's previous button can reshow this exact balloon.
        nextTooltip = balloon

        // Anchors to viewSlot rather than anchorView; showBookingTooltip passes the same view for
        // both.
        balloon.showBalloonAt(viewSlot)
        return balloon
    }

    /**
     * Step 1 is closed before step 2 is built; each pass creates a new step 2 balloon.
     */
    private fun listenerStepNext(view: View) {
        nextTooltip?.dismiss()
        getLifecycleScope(viewSlot)?.launch {
            val missedSlotText =
                view.context.getString(com.rennenia.slots.R.string.if_you_miss_reservation)
            showMissedTooltip(viewSlot, missedSlotText)
        }
    }

    private fun showMissedTooltip(
        anchorView: View,
        message: String
    ): Balloon {
        // Get the PrefsManager instance
        val prefsManager = PrefsManager.getInstance()

        val balloon = getToolTip(anchorView, message, step = 2, showArrows = true).apply {
            getContentView().apply {
                findViewById<TextView>(com.rennenia.slots.R.id.textViewTooltipNext).apply {
                    // The final next button ends the chain; this is the only path that writes the
                    // viewed flag.
                    setOnClickListener { dismissMissedTooltip(prefsManager) }
                }
            }
        }
        missedTooltip = balloon
        balloon.showBalloonAt(viewSlot)
        return balloon
    }

    private fun dismissMissedTooltip(prefsManager: PrefsManager) {
        missedTooltip?.dismiss()
        // Dismissing through the overlay skips this line, so the flag stays unset in that case.
        prefsManager.putBoolean(UserPreferenceKeys.reservationSlotViewedKey, true)

    }

    /**
     * showZone true uses slot_default_top_margin, otherwise slot_reservation_top_margin; the cast
     * depends on the params set at inflation.
     */
    private fun applyTopMargin(showZone: Boolean) {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = binding.root.context.resources.getDimensionPixelSize(
            if (showZone) com.rennenia.slots.R.dimen.slot_default_top_margin else com.rennenia.slots.R.dimen.slot_reservation_top_margin
        )
        binding.root.layoutParams = params
    }

    /**
     * The tag shows only when peakHoursTag is non-null; colours follow streak and reserved, and
     * the info icon takes the same colour as the text.
     */
    private fun stylePeakHourText(textView: TextView, slot: SlotScheduleModel) {
        textView.apply {
            text = context.getString(com.rennenia.slots.R.string.peakHours)
            visibility =
                if (slot.additionalData.peakHoursTag != null) View.VISIBLE else View.GONE

            // slot.reserved is passed as isEnabled, so an unreserved slot gets the disabled
            // colours.
            val color = context.resolveColor(getTextColorRes(slot.isStreak(), slot.reserved))
            setTextColor(color)

            backgroundTintList = android.content.res.ColorStateList.valueOf(
                context.resolveColor(
                    getTintColorRes(slot.isStreak(), slot.reserved)
                )
            )

            setCompoundDrawablesIntrinsic(left = com.rennenia.slots.R.drawable.ic_info_12)

            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(
                this,
                android.content.res.ColorStateList.valueOf(color)
            )
            compoundDrawablePadding = resources.getDimensionPixelSize(com.rennenia.slots.R.dimen.spacing_s)
        }
    }

    /**
     * The name shows only when it is non-blank and showZone is false; the trailing tag icon and
     * its padding appear only for other-zone slots.
     */
    private fun bindZoneName(textView: TextView, isInsideShowZoneVisible: Boolean) {
        textView.apply {
            text = slot.zoneName?.trim()
            visibility =
                if (!slot.zoneName.isNullOrBlank() && !this@SlotScheduleItemView.showZone) View.VISIBLE else View.GONE

            compoundDrawablePadding =
                if (isInsideShowZoneVisible) resources.getDimensionPixelSize(com.rennenia.slots.R.dimen.spacing_xxs)
                else 0

            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isInsideShowZoneVisible) com.rennenia.slots.R.drawable.promotions_time_tag else 0,
                0
            )
        }
    }

    override val view: View get() = binding.root

    /**
     * slot is assigned first because bindZoneName and the helpers below read the field, not the
     * parameter.
     */
    override fun bind(item: SlotScheduleModel) {
        slot = item
        binding.slot = item
        val duration =
            formatTimeDifference(binding.root.context, item.startAt, item.endAt)
        binding.textViewTime.text = slot.getSlotTimeRange("HH:mm")
        binding.textViewDuration.text = duration
        bindZoneName(binding.textViewZoneName, slot.reservationType == ReservationType.OTHER_ZONE)
        stylePeakHourText(binding.textViewPeakHour, slot)
        setPeakHoursTooltip(
            binding.textViewPeakHour,
            slot.additionalData.peakHoursTag
        )

        // Each bind with showTooltipSlot set starts the chain again from step 1.
        if (slot.showTooltipSlot) {
            showBookingTooltip(binding.root, slot.bookingTimeLimit)
        }
    }

    override val data: SlotScheduleModel get() = slot

    /**
     * Disabled slots, and slots with a null or empty type, are ignored; with no listener, taps do
     * nothing.
     */
    override fun onClick(view: View?) {
        if (!slot.isNotEnabled() && !slot.type.isNullOrEmpty()) {
            clickListener?.invoke(slot)
        }
    }

    /**
     * Sets the root view's selected state.
     */
    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
