/*
 * Maps slot, day, zone and level models onto the styling of TextViews, Buttons, ImageViews and
 * layouts, exposing every public method as static. Most bindings choose a color, drawable or
 * string resource through an ordered when, where the first matching branch wins, so reordering
 * branches changes which state dominates. Private helpers and TextView extensions hold the shared
 * styling. Several of them replace text, drawables, background and click listener together, so a
 * recycled view takes the look of whichever binding ran last. An eventType of "core_streak"
 * selects the streak variants of the button styles.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.DayModelType
import com.rennenia.slots.models.ReservationType
import com.rennenia.slots.models.SlotBottomModel
import com.rennenia.slots.models.SlotFiltersModel
import com.rennenia.slots.models.SlotScheduleModel
import com.rennenia.slots.models.ZoneScheduleData
import com.rennenia.slots.network.model.LevelInformation

object SlotBindings {

    /**
     * Fills the level format with text, using the tutorial sample string only when text is null,
     * so an empty string is used as given.
     */
    @JvmStatic
    fun setSampleText(textView: TextView, text: String?) {
        textView.text = textView.context.getString(ResourceIds.levelFormat, text ?: textView.context.getString(ResourceIds.tutorialLevelSample))
    }

    /**
     * lastItem is treated as a count. With lastItem 4, position 3 gets the default disabled tint
     * and positions 0 to 2 get textPrimary. With lastItem 0, no non-negative position matches.
     */
    @JvmStatic
    fun setLastItemIcon(imageView: ImageView, lastItem: Int, position: Int) {
        if (position == lastItem - 1) {
            applyIconTint(imageView)
        } else {
            applyIconTint(imageView, ColorAttr.textPrimary)
        }
    }

    /**
     * color is an already resolved color value, not a resource id, unlike most bindings here.
     */
    @JvmStatic
    fun setImageTint(imageView: ImageView, color: Int) {
        imageView.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Unlike setSampleText there is no fallback, so a null text goes to the format unchanged.
     */
    @JvmStatic
    fun setFormattedText(textView: TextView, text: String?) {
        textView.text = textView.context.getString(ResourceIds.textFormat, text)
    }

    /**
     * Only the right-side drawable is given; show false passes 0 instead of the icon id.
     */
    @JvmStatic
    fun setEndDrawableIf(textView: TextView, show: Boolean) {
        val end = if (show) DrawableAttr.iconEnd else 0
        textView.setCompoundDrawablesIntrinsic(right = end)
    }

    /**
     * Branch order sets priority. A not-enabled slot gets textPrimary even when it is also sold
     * out. Sold out beats reserved. A reserved streak slot gets the streak color before the plain
     * core color. An unreserved slot with a null or blank type gets textEmpty.
     */
    @JvmStatic
    fun setSlotTextColor(textView: TextView, model: SlotScheduleModel) {
        val colorRes = when {
            model.isNotEnabled() -> ColorAttr.textPrimary
            model.isSoldOut() -> ColorAttr.textDisabled
            model.reserved && model.isStreak() -> ColorAttr.streak
            model.reserved -> ColorAttr.core
            else -> if (model.type.isNullOrBlank()) ColorAttr.textEmpty else ColorAttr.textPrimary
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    /**
     * The text must already be set, because makeBold wraps whatever text is current. OTHER_ZONE
     * reservations skip the reserved colors and are bolded instead.
     */
    @JvmStatic
    fun bindSlotText(textView: TextView, model: SlotScheduleModel) {
        applyTextColorForSlot(textView, model)
        if (model.reserved && model.reservationType == ReservationType.OTHER_ZONE) textView.makeBold()
    }

    @JvmStatic
    fun bindSlotButton(button: Button, model: SlotScheduleModel) {
        // The button is used only for an enabled, typed, not sold-out slot. Type was checked not
        // blank here, so the ?: "" exists only to satisfy the nullable type.
        if (model.isNotEnabled().not() && model.type.isNullOrBlank().not() && model.isSoldOut().not()) {
            if (model.reserved) applyStreakButton(button, model.type ?: "")
            else applyButtonStyle(button, model.type ?: "")
        } else {
            // GONE removes the button from layout; the visible branches set it visible again for
            // recycled views.
            button.visibility = View.GONE
        }
    }

    /**
     * Visibility and content are set independently. A not-enabled slot gets the unavailable label
     * with its info icon and tooltip click. Every other slot gets the plain streak or default
     * label, so a bookable slot is styled but stays hidden.
     */
    @JvmStatic
    fun bindSlotVisibility(textView: TextView, model: SlotScheduleModel) {
        // The label is only shown for slots that cannot be booked
        val isEmpty = model.isSoldOut() || model.isNotEnabled() || model.type.isNullOrBlank()
        textView.isVisible = isEmpty

        if (model.isNotEnabled()) {
            textView.setUnavailableLabel()
        } else {
            textView.applyTextStyle(model.isStreak())
        }
    }

    /**
     * The label is hidden for a null or empty title but styled either way. core overrides streak,
     * so core true gives textDisabled on disabledTint; the text color also tints the level icon.
     */
    @JvmStatic
    fun bindLevelLabel(textView: TextView, title: String?, streak: Boolean, core: Boolean) {
        textView.isVisible = !title.isNullOrEmpty()
        textView.text = title
        val textColor = textView.context.getColorCompat(getSlotTextColor(streak, core))
        textView.setTextColor(textColor)
        textView.backgroundTintList = ColorStateList.valueOf(textView.context.getColorCompat(getSlotBackgroundTint(streak, core)))
        textView.setCompoundDrawablesIntrinsic(DrawableAttr.iconLevel)
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(textColor))
        textView.compoundDrawablePadding = textView.resources.getDimensionPixelSize(DimenAttr.levelIconPadding)
    }

    /**
     * The view shows whenever either flag is set. The bold filter notice replaces the plain label
     * only when filter has active filters. For example, filterLabel true with no active filters
     * shows the plain label, and both flags false resets the view to the plain label before hiding
     * it.
     */
    @JvmStatic
    fun bindFilterIndicator(textView: TextView, filterLabel: Boolean, filter: SlotFiltersModel?, slotLabel: Boolean) {
        if ((filter?.hasActiveFilters()).orFalse() && (filterLabel || slotLabel)) {
            textView.applyStreakLabel()
        } else {
            textView.clearStreakLabel()
        }
        textView.isVisible = filterLabel || slotLabel
    }

    /**
     * A required slot gets the required hint whether or not it is core or streak. Otherwise the
     * plural form is chosen by sizeListConflict, with no format arguments supplied.
     */
    @JvmStatic
    fun setSlotHint(textView: TextView, model: SlotBottomModel) {
        val text = when {
            model.isRequiredSlot -> {
                if (model.isCore || model.isStreak) textView.context.getString(ResourceIds.requiredSlotHint)
                else textView.context.getString(ResourceIds.requiredSlotHint)
            }

            else -> textView.context.resources.getQuantityString(PluralRes.conflictingSlots, model.sizeListConflict)
        }
        textView.text = text
    }

    /**
     * Only required core or required streak slots get textPrimary; non-required ones get
     * iconDefault.
     */
    @JvmStatic
    fun setSlotTextColorByCore(textView: TextView, model: SlotScheduleModel) {
        textView.setTextColor(ContextCompat.getColor(textView.context, if (isRequiredCoreOrStreak(model)) ColorAttr.textPrimary else ColorAttr.iconDefault))
    }

    /**
     * High demand is checked first and gives textPrimary. A day with both a required level name
     * and a required level icon gets textDisabled. After that, a DISABLED day gets textDisabled
     * and any other day gets textPrimary.
     */
    @JvmStatic
    fun setDayTextColor(textView: TextView, day: DayModel) {
        val colorRes = when {
            day.additionalData.dayHighDemand.isNullOrEmpty().not() -> ColorAttr.textPrimary
            // The return exits with the color already set, skipping the shared setTextColor below.
            day.additionalData.levelNameRequired.isNullOrEmpty().not() && day.additionalData.levelIconRequired.isNullOrEmpty().not() ->
                return textView.setTextColor(ResourcesCompat.getColor(textView.resources, ColorAttr.textDisabled, null))

            else -> if (day.type == DayModelType.DISABLED) ColorAttr.textDisabled else ColorAttr.textPrimary
        }
        textView.setTextColor(ResourcesCompat.getColor(textView.resources, colorRes, null))
    }

    /**
     * Only null selects the placeholder; any non-null URL, even empty, goes to loadImage.
     */
    @JvmStatic
    fun setImageOrPlaceholder(imageView: ImageView, imageUrl: String?) {
        if (imageUrl != null) {
            imageView.loadImage(imageUrl)
        } else {
            imageView.setImageResource(DrawableAttr.imagePlaceholder)
        }
    }

    /**
     * Streak is tested before core, so a required slot flagged as both gets the streak tint. Every
     * non-required slot gets labelText.
     */
    @JvmStatic
    fun setBottomIconTint(imageView: ImageView, model: SlotBottomModel) {
        val colorRes = when {
            model.isRequiredSlot && model.isStreak -> ColorAttr.streak
            model.isRequiredSlot && model.isCore -> ColorAttr.core
            else -> ColorAttr.labelText
        }
        imageView.imageTintList = ColorStateList.valueOf(imageView.context.getColorCompat(colorRes))
    }

    /**
     * Uses the same branch order as setBottomIconTint, so the background and the icon tint always
     * come from the same case.
     */
    @JvmStatic
    fun setRequiredLinearBackground(layout: LinearLayout, model: SlotBottomModel) {
        layout.setBackgroundResource(
            when {
                model.isRequiredSlot && model.isStreak -> DrawableAttr.slotStreak
                model.isRequiredSlot && model.isCore -> DrawableAttr.slotReserved
                else -> DrawableAttr.backgroundNeutral
            }
        )
    }

    /**
     * Because it is tested first, an OTHER_ZONE non-streak slot gets the reserved background even
     * when it is unreserved or not enabled. Not-enabled is tested after the reserved cases, the
     * reverse of the text color order, so a reserved slot keeps its reserved background when not
     * enabled.
     */
    @JvmStatic
    fun setConstraintBackground(layout: ConstraintLayout, model: SlotScheduleModel) {
        when {
            model.reservationType == ReservationType.OTHER_ZONE && model.isStreak().not() -> layout.setBackgroundResource(DrawableAttr.slotReserved)
            model.reserved && model.isStreak() -> layout.setBackgroundResource(DrawableAttr.slotStreak)
            model.reserved -> layout.setBackgroundResource(DrawableAttr.slotReserved)
            model.isNotEnabled() -> layout.setBackgroundResource(DrawableAttr.slotDefault)
            else -> if (model.type.isNullOrBlank()) layout.setBackgroundResource(DrawableAttr.slotEmpty) else layout.setBackgroundResource(DrawableAttr.slotDefault)
        }
    }

    /**
     * The message is captured at bind time; binding again replaces the listener.
     */
    @JvmStatic
    fun setClickToast(view: View, message: String) {
        view.setOnClickListener { showToastMessage(view, message) }
    }

    /**
     * The id -1 case is tested before isSelected, so that chip keeps its own background and left
     * icon even when selected. Only the selected chip's name is bold, and the name is built as a
     * span so color and weight apply to it alone.
     */
    @JvmStatic
    fun bindZoneChip(textView: TextView, data: ZoneScheduleData) {
        when {
            data.zone.id == -1 -> {
                textView.setBackgroundResource(DrawableAttr.chipZoneOther)
                textView.setCompoundDrawablesIntrinsic(left = DrawableAttr.iconZoneOther)
                textView.text = SpannableStringBuilder().apply {
                    color(ContextCompat.getColor(textView.context, ColorAttr.textDisabled)) {
                        append(data.zone.name)
                    }
                }
            }

            data.isSelected -> {
                textView.setBackgroundResource(DrawableAttr.chipZoneSelected)
                textView.text = SpannableStringBuilder().apply {
                    bold {
                        color(ContextCompat.getColor(textView.context, ColorAttr.textOnSelected)) {
                            append(data.zone.name)
                        }
                    }
                }
                textView.setCompoundDrawablesIntrinsic()
            }

            else -> {
                textView.setBackgroundResource(DrawableAttr.chipZone)
                textView.text = SpannableStringBuilder().apply {
                    color(ContextCompat.getColor(textView.context, ColorAttr.textDisabled)) {
                        append(data.zone.name)
                    }
                }
                textView.setCompoundDrawablesIntrinsic()
            }
        }
    }

    /**
     * Uses the same priority as setSlotTextColor, except that OTHER_ZONE reservations skip the
     * streak and core colors. For example, a reserved OTHER_ZONE slot with a type set gets
     * textPrimary.
     */
    private fun applyTextColorForSlot(textView: TextView, model: SlotScheduleModel) {
        val colorRes = when {
            model.isNotEnabled() -> ColorAttr.textPrimary
            model.isSoldOut() -> ColorAttr.textDisabled
            model.reserved && model.isStreak() && model.reservationType != ReservationType.OTHER_ZONE -> ColorAttr.streak
            model.reserved && model.reservationType != ReservationType.OTHER_ZONE -> ColorAttr.core
            else -> if (model.type.isNullOrBlank()) ColorAttr.textEmpty else ColorAttr.textPrimary
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    /**
     * Handles every reserved slot. "core_streak" selects the streak background, color and label,
     * and any other type selects the reserved core set.
     */
    private fun applyStreakButton(button: Button, eventType: String) {
        button.setBackgroundResource(if (eventType == "core_streak") DrawableAttr.buttonReservedStreak else DrawableAttr.buttonReservedCore)
        button.setTextColor(button.context.getColorCompat(if (eventType == "core_streak") ColorAttr.streak else ColorAttr.core))
        button.setText(if (eventType == "core_streak") ResourceIds.reservedStreakButton else ResourceIds.reservedCoreButton)
        button.isVisible = true
    }

    /**
     * Background and color follow eventType through the two helpers, but the label is always the
     * reserve text.
     */
    private fun applyButtonStyle(button: Button, eventType: String) {
        val bgRes = streakBackgroundRes(eventType)
        val textColor = streakTextColorRes(eventType)

        button.setBackgroundResource(bgRes)
        button.setTextColor(button.context.getColorCompat(textColor))
        button.setText(ResourceIds.reserveButton)
        button.isVisible = true
    }

    /**
     * Has the same branch order as getSlotBackgroundTint, so text and tint always come from one
     * case.
     */
    private fun getSlotTextColor(streak: Boolean, core: Boolean): Int = when {
        core -> ColorAttr.textDisabled
        streak -> ColorAttr.streak
        else -> ColorAttr.core
    }

    private fun getSlotBackgroundTint(streak: Boolean, core: Boolean): Int = when {
        core -> ColorAttr.disabledTint
        streak -> ColorAttr.streakTint
        else -> ColorAttr.coreTint
    }

    /**
     * && binds tighter than ||, so this means required and (core or streak).
     */
    private fun isRequiredCoreOrStreak(model: SlotScheduleModel): Boolean =
        model.isCore() && model.isRequired || model.isStreak() && model.isRequired

    /**
     * Compare setSelectedBackground, which uses an outline for the unselected state and sets no
     * background tint.
     */
    @JvmStatic
    fun setSelectedStyle(textView: TextView, isSelected: Boolean) {
        textView.applySelectedStyle(isSelected)
    }

    /**
     * Position 0 gets the default disabled tint and every other position gets textPrimary.
     */
    @JvmStatic
    fun setFirstItemIcon(imageView: ImageView, position: Int) {
        if (position == 0) {
            applyIconTint(imageView)
        } else {
            applyIconTint(imageView, ColorAttr.textPrimary)
        }
    }

    /**
     * Tints through setColorFilter rather than imageTintList, with textDisabled as the default
     * color.
     */
    private fun applyIconTint(view: ImageView, colorRes: Int = ColorAttr.textDisabled) {
        view.setColorFilter(view.context.getColorCompat(colorRes))
    }

    @JvmStatic
    fun setSelectedBackground(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundResource(DrawableAttr.backgroundSelected)
            textView.setTextColor(textView.context.getColorCompat(ColorAttr.textOnSelected))
        } else {
            textView.setBackgroundResource(DrawableAttr.backgroundUnselectedOutline)
            textView.setTextColor(textView.context.getColorCompat(ColorAttr.textDisabled))
        }
    }

    /**
     * Turns the number into its decimal text as the content description, so 12 becomes "12".
     */
    @JvmStatic
    fun setContentDescriptionInt(view: View, int: Int) {
        view.contentDescription = int.toString()
    }

    @JvmStatic
    fun setRequiredIcon(imageView: ImageView, model: SlotBottomModel) {
        imageView.setImageResource(if (model.isRequiredSlot) DrawableAttr.iconRequired else DrawableAttr.iconOptional)
    }

    /**
     * Only required streak slots get the streak tint; required core slots stay iconDefault, unlike
     * in setSlotTextColorByCore.
     */
    @JvmStatic
    fun setSlotIconTint(imageView: ImageView, model: SlotScheduleModel) {
        val colorRes = if (model.isRequired && model.isStreak()) ColorAttr.streak else ColorAttr.iconDefault
        imageView.imageTintList = ColorStateList.valueOf(imageView.context.getColorCompat(colorRes))
    }

    /**
     * A null levelInformation or a null levelColorEnd gives the plain background; any end color
     * gives the gradient.
     */
    @JvmStatic
    fun setLevelBackground(view: View, levelInformation: LevelInformation?) {
        val bgRes = if (levelInformation?.levelColorEnd == null) DrawableAttr.levelBackground else DrawableAttr.levelBackgroundGradient
        view.setBackgroundResource(bgRes)
    }

    private fun streakBackgroundRes(streak: String): Int =
        if (streak == "core_streak") DrawableAttr.buttonReserveStreak else DrawableAttr.buttonReserve

    private fun streakTextColorRes(streak: String): Int =
        if (streak == "core_streak") ColorAttr.streak else ColorAttr.textPrimary

    /**
     * Clearing the tint in the unselected branch stops a recycled view from keeping the selected
     * tint.
     */
    private fun TextView.applySelectedStyle(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundResource(DrawableAttr.backgroundSelected)
            backgroundTintList = ColorStateList.valueOf(context.getColorCompat(ColorAttr.textPrimary))
            setTextColor(context.getColorCompat(ColorAttr.textOnSelected))
        } else {
            setBackgroundResource(DrawableAttr.backgroundUnselected)
            backgroundTintList = null
            setTextColor(context.getColorCompat(ColorAttr.textPrimary))
        }
    }

    /**
     * Reads text at call time and appends it, with any spans it has, inside a bold span; text set
     * later is not bold.
     */
    private fun TextView.makeBold() {
        val current = text
        text = SpannableStringBuilder().apply {
            bold { append(current) }
        }
    }

    /**
     * The layout params must be MarginLayoutParams, or the cast throws. The title-sized heading
     * and its two line breaks are bold, the message is appended after the bold span, and the
     * filter icon goes on top.
     */
    private fun TextView.applyStreakLabel() {
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = context.resources.getDimensionPixelSize(DimenAttr.spacingMedium)
        val icon = ContextCompat.getDrawable(context, DrawableAttr.iconFilter)
        text = SpannableStringBuilder().apply {
            bold {
                inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenAttr.textSizeTitle))) {
                    append(context.getString(ResourceIds.filterTitle))
                }
                appendLine()
                appendLine()
            }
        }.append(context.getString(ResourceIds.filterMessage))
        compoundDrawablePadding = context.resources.getDimensionPixelSize(DimenAttr.filterIconPadding)
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
    }

    /**
     * Reverts applyStreakLabel with a zero top margin, no drawables and only the label string at
     * the label size.
     */
    private fun TextView.clearStreakLabel() {
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text = SpannableStringBuilder().apply {
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenAttr.textSizeLabel))) {
                append(context.getString(ResourceIds.filterLabel))
            }
        }
    }

    /**
     * A View's setOnClickListener marks it clickable even for a null listener, so isClickable is
     * reset afterwards. Drawables are cleared because setUnavailableLabel adds an icon.
     */
    private fun TextView.applyTextStyle(streak: Boolean) {
        setCompoundDrawables(null, null, null, null)
        setOnClickListener(null)
        isClickable = false
        text = resources.getString(if (streak) ResourceIds.labelStreak else ResourceIds.labelDefault)
        background = ResourcesCompat.getDrawable(resources, DrawableAttr.labelBackground, null)
        setTextColor(ResourcesCompat.getColor(resources, ColorAttr.labelText, null))
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as they are, so the icon gets explicit
     * spacingMedium bounds and the unavailable tint first. The trailing space separates the text
     * from the icon, and a null icon leaves the right side empty.
     */
    private fun TextView.setUnavailableLabel() {
        val label = SpannableStringBuilder().apply {
            color(ContextCompat.getColor(context, ColorAttr.unavailable)) {
                append(resources.getString(ResourceIds.unavailable) + " ")
            }
        }
        val icon = context.getDrawableCompat(DrawableAttr.iconInfo)
        if (icon != null) {
            icon.setTint(ContextCompat.getColor(context, ColorAttr.unavailable))
            icon.setBounds(
                0,
                0,
                context.resources.getDimensionPixelSize(DimenAttr.spacingMedium),
                context.resources.getDimensionPixelSize(DimenAttr.spacingMedium)
            )
        }
        setCompoundDrawables(null, null, icon, null)
        text = label
        background = ResourcesCompat.getDrawable(resources, DrawableAttr.backgroundNeutral, null)
        // The click listener set here is cleared when the same view is later bound through
        // applyTextStyle.
        setOnClickListener {
            val message = context.getString(ResourceIds.tooltipUnavailable)
            showToastMessage(this@setUnavailableLabel, message)
        }
    }

    /**
     * Creates a new balloon on each call and shows it aligned to the bottom of the view.
     */
    private fun showToastMessage(view: View, message: String) {
        val balloon =
            createTextBalloon(
                view.context,
                message
            )
        balloon.showAlignBottom(view)
    }
}
