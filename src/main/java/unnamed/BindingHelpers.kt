/*
 * Supplies data-binding adapters that turn incentive, earnings and filter models into view state
 * each time a bound attribute changes. The list adapters build a GenericAdapter from a view
 * factory, feed it GenericItemAbstract items and size the RecyclerView. The text adapters build a
 * SpannableStringBuilder by noting a start offset, appending a piece, then spanning from that
 * offset to the current length. Progress steps flow from bindProgressSteps through
 * buildProgressSteps and the two resolve helpers, which all judge against the same count and top
 * goal. The object keeps no state, so each call works only from its arguments and the view's
 * context.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.appendDrawable
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.models.DateModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.component.ProgressStepView
import com.rennenia.earnings.models.EventualityDialogModel
import com.rennenia.earnings.models.ProgressStepModel
import com.rennenia.earnings.modelsViews.FilterState
import com.rennenia.earnings.modelsViews.GoalStep
import com.rennenia.earnings.modelsViews.IncentiveModelView
import com.rennenia.earnings.modelsViews.OrdersSaturation
import com.rennenia.earnings.modelsViews.SelectedFilters
import com.rennenia.earnings.modelsViews.TipsIncentiveDetailView
import com.rennenia.perfomance.views.VectorCompatTextView
import java.util.Random

internal object BindingHelpers {

    @JvmStatic
    @BindingAdapter("ordersSaturation")
    fun bindOrdersSaturation(recyclerView: RecyclerView, ordersSaturation: List<OrdersSaturation>?) {
        // Null or empty input returns early and leaves the RecyclerView's existing adapter and
        // items in place.
        if (!ordersSaturation.isNullOrEmpty()) {
            val groupAdapter = GenericAdapter(::createSaturationView)
            recyclerView.adapter = groupAdapter
            groupAdapter.setItems(ordersSaturation.map { GenericItemAbstract(it) })
        }
    }

    /**
     * The view-type argument is ignored, so every row is an OrdersSaturationItemView.
     */
    private fun createSaturationView(parent: ViewGroup, i: Int): GenericItemView<*> {
        return OrdersSaturationItemView(parent.context)
    }

    /**
     * Because requireAll defaults to true, the layout must set both attributes, though either
     * bound value may be null.
     */
    @JvmStatic
    @BindingAdapter("progressStepsIncentiveScore", "progressStepsIncentiveLegacy")
    fun bindProgressSteps(view: ProgressStepView, incentive: IncentiveModelView?, v3: IncentiveV3?) {
        // When incentive is non-null it supplies both steps and count; otherwise v3 does, and with
        // both null there are no steps.
        val goalSteps = incentive?.progress ?: v3?.goalSteps ?: emptyList()
        val progressCount = incentive?.progressCount ?: v3?.progressCount.orZero()
        // The last step's orders amount is taken as the top goal, which assumes the steps are in
        // ascending order, e.g. steps 5, 10, 20 give maxGoal 20.
        val maxGoal = goalSteps.lastOrNull()?.ordersAmount.orZero()
        // The incentive counts as finished only when v3 is non-null and inactive; a null v3
        // compares null to false and gives false.
        val hasFinished = v3?.isActive == false

        val modelList = buildProgressSteps(goalSteps, progressCount, maxGoal, hasFinished)
        view.setupSteps(
            steps = modelList,
            maxValue = maxGoal,
            progress = progressCount,
            progressDrawable = resolveProgressDrawable(view.context, maxGoal, progressCount, hasFinished),
            completedState = hasFinished
        )
    }

    // The incentive progress shows as a whole percentage, e.g. 45.6 gives "45%".
    @JvmStatic
    @BindingAdapter("progressPercent")
    fun setProgress(view: TextView, percent: Double) {
        view.text = "${percent.toInt()}%"
    }

    @JvmStatic
    @BindingAdapter("setupLabelOrders")
    fun setupOrdersLabel(view: ProgressStepView, isEnableOrders: Boolean) {
        view.setupOrdersLabel(isEnableOrders)
    }

    @JvmStatic
    @BindingAdapter("itemLabel")
    fun bindLabel(textView: TextView, modelView: IncentiveModelView) {
        // Only the first zone is shown; with no zones the text is empty and the label is hidden.
        val firstZone = modelView.zones.firstOrNull().orEmpty()
        textView.text = firstZone
        textView.visibility = if (firstZone.isNotEmpty()) View.VISIBLE else View.GONE

        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The layout params are cast to ConstraintLayout.LayoutParams, so the label's parent
            // must be a ConstraintLayout or the cast throws. Each margin takes the small size when
            // its condition holds: start for a slot, end when there is more than one zone (the
            // case where bindExtraCount shows its count).
            marginStart = resolveMarginEnd(textView.context, modelView.isSlot)
            marginEnd = resolveMarginEnd(textView.context, modelView.zones.size > 1)
        }
    }

    @JvmStatic
    @BindingAdapter("topMargin")
    fun setTopMargin(view: View, marginDimen: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The float is truncated to whole pixels. Reassigning layoutParams makes the view lay
            // out again, and the cast requires a parent that gives MarginLayoutParams.
            topMargin = marginDimen.toInt()
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("onChangeTimeOfDay", "timeOfDayFilters")
    fun TextView.setOnTimeOfDayClick(
        timeOfDay: String,
        onTimeOfDayClick: OnTimeOfDayClickListener,
        filters: SelectedFilters?
    ) {
        // A click first flips the view's own selected state and then reports that new state, so
        // the listener sees what the user sees.
        setOnClickListener { onTimeOfDayClicked(this, onTimeOfDayClick, timeOfDay, it) }
        // The initial selection follows whether the current filters contain this time of day; null
        // filters or a null set mean unselected.
        isSelected = filters?.timesOfDay?.contains(timeOfDay) ?: false
    }

    private fun onTimeOfDayClicked(
        view: TextView,
        onTimeOfDayClick: OnTimeOfDayClickListener,
        timeOfDay: String,
        it: View?
    ) {
        view.isSelected = !view.isSelected
        onTimeOfDayClick.onClick(timeOfDay, view.isSelected)
    }

    @JvmStatic
    @BindingAdapter("onSortChange")
    fun bindSortButton(textView: VectorCompatTextView, sortOrderType: Int) {
        val context = textView.context
        // The top arrow is cleared first so that state 2, or any unknown value, shows no arrow. If
        // drawableTextView is null, every copy stays null and only the text changes.
        textView.drawableTextView = textView.drawableTextView?.copy(drawableTop = null)

        // 0 is ascending with an up arrow, 1 is descending with a down arrow and 2 is in progress
        // with no arrow; other values keep the previous text.
        when (sortOrderType) {
            0 -> {
                textView.text = context.getString(R.string.earnings_sort_asc)
                textView.drawableTextView = textView.drawableTextView?.copy(drawableTop = R.drawable.ic_arrow_upward)
            }
            1 -> {
                textView.text = context.getString(R.string.earnings_sort_desc)
                textView.drawableTextView = textView.drawableTextView?.copy(drawableTop = R.drawable.ic_arrow_downward)
            }
            2 -> {
                textView.text = context.getString(R.string.earnings_sort_in_progress)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("availableAmount")
    fun bindAmount(textView: TextView, amount: Double) {
        textView.text = "${textView.context.getString(R.string.amount)} : ${amount.formatPrice()}"
    }

    /**
     * The adapter is attached and the height fixed: more than five items take the max dimension,
     * otherwise the min, e.g. 6 items get the max and 5 the min.
     */
    private fun RecyclerView.setAdapterHeight(genericAdapter: GenericAdapter) {
        adapter = genericAdapter
        layoutParams.height = if (genericAdapter.items.size > 5) {
            context.resources.getDimensionPixelSize(R.dimen.component_incentive_dialog_rv_max)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.component_incentive_dialog_rv_min)
        }
    }

    /**
     * color and textSize are resource ids, since callers pass R.color and R.dimen values rather
     * than resolved colours or pixels.
     */
    private fun createAbstractItem(
        text: String,
        urlIcon: String? = null,
        color: Int? = null,
        textSize: Int? = null,
    ) = GenericItemAbstract(
        NoteIncentive(
            title = text,
            iconUrl = urlIcon,
            textColor = color,
            textSize = textSize
        )
    )

    /**
     * The branch order decides the icon. A reached step of a finished incentive gets the finished
     * icon. Otherwise, once the count meets the top goal, every step gets the pass icon. A reached
     * step short of the goal gets partial and the rest get default. E.g. goal 20 and count 12:
     * step 10 is partial and step 20 is default.
     */
    private fun resolveProgressIcon(progressImage: Boolean, goal: Int, progress: Int, hasFinished: Boolean): Int =
        when {
            progressImage && hasFinished -> R.drawable.ic_incentive_finished_update
            progress >= goal -> R.drawable.ic_incentive_pass_result
            progressImage && progress < goal -> R.drawable.ic_incentive_partial_result
            else -> R.drawable.ic_incentive_default_progress_step
        }

    /**
     * startsDateItem is read with a pattern that has milliseconds and a zone offset, then
     * rewritten in the day-month pattern from resources; a null conversion becomes an empty
     * string.
     */
    private fun formatIncentiveDate(context: Context, incentive: IncentiveModelView): String {
        val startDate = incentive.startsDateItem.convertDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            context.getString(R.string.date_format_day_month)
        )

        return startDate.orEmpty()
    }

    // One step per goal; a step counts as reached once the progress covers its orders amount
    private fun buildProgressSteps(
        goalSteps: List<GoalStep>,
        progressCount: Int,
        maxGoal: Int,
        hasFinished: Boolean
    ): List<ProgressStepModel> {
        val progressSteps = ArrayList<ProgressStepModel>()
        for (step in goalSteps) {
            // Each step's icon is judged against maxGoal and the overall count, not its own amount
            // alone; e.g. a count of 12 marks steps 5 and 10 reached and 20 not.
            val isReached = step.ordersAmount <= progressCount
            progressSteps.add(
                ProgressStepModel(
                    step.ordersAmount,
                    step.ordersAmount.toString(),
                    step.earning.formatPrice(),
                    step.ordersAmount <= progressCount,
                    resolveProgressIcon(isReached, maxGoal, progressCount, hasFinished)
                )
            )
        }
        return progressSteps
    }

    @JvmStatic
    @BindingAdapter("itemDescription")
    fun bindItemDescription(textView: TextView, incentive: IncentiveModelView?) {
        // A null incentive leaves whatever text the view already had.
        if (incentive != null) {
            textView.text = getIncentiveItemDescription(textView.context, incentive)
        }
    }

    @JvmStatic
    @BindingAdapter("detailDescription")
    fun bindDetailDescription(textView: TextView, incentive: IncentiveModelView?) {
        if (incentive != null) {
            textView.text = getIncentiveDetailDescription(textView.context, incentive)
        }
    }

    private fun getIncentiveDetailDescription(
        context: Context,
        incentive: IncentiveModelView
    ): SpannableStringBuilder {
        // The name and a period line built from the raw start and end dates come first; only
        // quick-reward incentives get a third, styled line.
        return SpannableStringBuilder()
            .append(incentive.name)
            .append('\n')
            .append(
                context.getString(
                    R.string.during_period,
                    incentive.startsDate,
                    incentive.endsDate
                )
            )
            .apply {
                if (incentive.quickReward) {
                    append('\n')
                    // startFormat and startStyle both equal the length right after the newline, so
                    // the size and colour spans cover exactly the cap line. INCLUSIVE_EXCLUSIVE
                    // lets text inserted at the span start take the style, but not text appended
                    // after it.
                    val startFormat = length
                    val spanDrawable = AbsoluteSizeSpan(context.resources
                        .getDimensionPixelSize(R.dimen.component_resume_incentive_action_text_size))

                    val startStyle = length
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.quick_reward_text))
                    // quickRewardData is read only on this quick-reward path.
                    append(context.getString(R.string.maximum_quick_reward, incentive.quickRewardData.quickRewardCap))
                    setSpan(
                        colorSpan,
                        startStyle,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        spanDrawable,
                        startFormat,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
    }

    /**
     * The result reads start date, two spaces, icon, duration, a blank line, then the bold,
     * enlarged title. If the drawable can't be loaded, the title follows the date on the same
     * line.
     */
    private fun getIncentiveItemDescription(context: Context, incentive: IncentiveModelView): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(formatIncentiveDate(context, incentive) + "  ")
            .apply {
                val drawable = resolveIncentiveDrawable(context, incentive)
                if (drawable != null) {
                    appendDrawable(drawable)
                    append(" ${incentive.durationInMin.formatDuration()}")
                    append('\n')
                    append('\n')
                }

                // Both offsets equal the length before the title, so the bold and size spans cover
                // only the title.
                val startTitleTextSize = length
                val titleTextSize = AbsoluteSizeSpan(
                    context.resources.getDimensionPixelSize(R.dimen.component_resume_incentive_title_text_size)
                )

                val startTitle = length
                val titleTextStyle = StyleSpan(Typeface.BOLD)
                append(incentive.title)
                setSpan(
                    titleTextStyle,
                    startTitle,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    titleTextSize,
                    startTitleTextSize,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    /**
     * The small dimension is returned when condition holds, else the regular one; despite the
     * name, it serves both start and end margins.
     */
    private fun resolveMarginEnd(context: Context, condition: Boolean): Int {
        return if (condition) {
            context.resources.getDimensionPixelSize(R.dimen.component_incentive_item_horizontal_small)
        } else {
            context.resources.getDimensionPixelSize(
                R.dimen.component_incentive_item_horizontal
            )
        }
    }

    private fun resolveProgressDrawable(
        context: Context,
        maxGoal: Int,
        progressCount: Int,
        isUpdate: Boolean
    ): Drawable? {
        // The finished flag wins over any progress. Otherwise reaching maxGoal picks the
        // complete-partial drawable; e.g. goal 20 with count 20 gives complete-partial, and count
        // 19 gives the completed-step drawable.
        return ContextCompat.getDrawable(
            context,
            if (isUpdate) {
                R.drawable.ic_incentive_finish_step
            } else if (progressCount >= maxGoal) {
                R.drawable.ic_incentive_complete_partial_step
            } else {
                R.drawable.ic_incentive_completed_step
            }
        )
    }

    /**
     * Quick-reward incentives get their own icon; all others get the clock.
     */
    private fun resolveIncentiveDrawable(
        it: Context,
        incentive: IncentiveModelView,
    ): Drawable? =
        ContextCompat.getDrawable(it, if (incentive.quickReward) {
            R.drawable.ic_quick_reward
        } else {
            R.drawable.ic_clock
        })

    @JvmStatic
    @BindingAdapter("detailItems")
    fun bindTipsDetails(recyclerView: RecyclerView, list: List<TipsIncentiveDetailView>?) {
        // A null list gives an empty adapter rather than leaving the view alone as
        // bindOrdersSaturation does; each note keeps its icon URL and uses the incentive text
        // size.
        val groupAdapter = GenericAdapter(::createTipsItemView)
        groupAdapter.setItems(
            list?.map {
                createAbstractItem(
                    it.note.orEmpty(),
                    it.icon,
                    textSize = R.dimen.component_resume_incentive_text_size
                )
            }.orEmpty()
        )

        // The height is set only after the items so the five-item threshold sees the final count.
        recyclerView.setAdapterHeight(groupAdapter)
    }

    private fun createTipsItemView(parent: ViewGroup, i: Int): GenericItemView<*> {
        return IncentiveNoteView(parent.context)
    }

    @JvmStatic
    @BindingAdapter("items")
    fun bindStringList(recyclerView: RecyclerView, list: List<String>?) {
        // Plain strings become notes with no icon, in the note text colour.
        val groupAdapter = GenericAdapter(::createStringItemView)
        groupAdapter.setItems(
            list?.map {
                createAbstractItem(
                    it,
                    color = R.color.incentive_note_text
                )
            }.orEmpty()
        )
        recyclerView.setAdapterHeight(groupAdapter)
    }

    private fun createStringItemView(parent: ViewGroup, i: Int): GenericItemView<*> {
        return IncentiveNoteView(parent.context)
    }

    @JvmStatic
    @BindingAdapter("remainingTime")
    fun bindRemainingTime(textView: TextView, remainingTime: DateModel) {
        // Hours and minutes are inserted unpadded, e.g. 2 hours and 5 minutes give 2h5m inside the
        // remaining-time string.
        textView.text = textView.context.getString(
            R.string.earning_detail_remaining_time,
            "${remainingTime.hours}h${remainingTime.minutes}m"
        )
    }

    @JvmStatic
    @BindingAdapter("earningsDialog")
    fun bindEarningsDialog(textView: TextView, model: EventualityDialogModel) {
        // A new Random picks one of three titles with equal odds on every bind, so rebinding the
        // same model can change the title.
        val titleSet = when (Random().nextInt(3)) {
            0 -> R.string.earnings_eventuality_dialog_congratulations
            1 -> R.string.earnings_eventuality_dialog_keep_going
            else -> R.string.earnings_eventuality_dialog_ready
        }

        val builder = SpannableStringBuilder()
        val titleStyle = StyleSpan(Typeface.BOLD)
        val titleStart = builder.length
        builder.append(textView.context.getString(titleSet))
        builder.append("\n")
        builder.append("+${model.earning.formatPrice()} ")
        // The bold span runs from the title through the newline and the "+amount " part. The
        // added-earnings text appended after the span end stays regular, since INCLUSIVE_EXCLUSIVE
        // does not extend at the end.
        builder.setSpan(titleStyle, titleStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(textView.context.getString(R.string.earnings_eventuality_added_earnings))
        textView.text = builder
    }

    @JvmStatic
    @BindingAdapter("verticals")
    fun bindVerticals(linearLayout: LinearLayout, verticals: List<String>) {
        // Rows are rebuilt from scratch on every bind so earlier rows never pile up.
        linearLayout.removeAllViews()
        verticals.forEachIndexed { index, item ->
            val textView =
                LayoutInflater.from(linearLayout.context).inflate(LayoutIdentifiers.item_in_progress_vertical, null, false)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                val pixelSize = linearLayout.context.resources.getDimensionPixelSize(R.dimen.component_in_progress_vertical_margin)
                // Each chip gets top and right margins of the same size.
                setMargins(0, pixelSize, pixelSize, 0)
            }
            textView.layoutParams = layoutParams
            (textView as TextView).text = item

            // Three verticals per row
            if (index % 3 == 0) {
                val linearLayoutRow = LinearLayout(linearLayout.context)
                linearLayoutRow.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                linearLayoutRow.orientation = LinearLayout.HORIZONTAL
                linearLayoutRow.addView(textView)
                linearLayout.addView(linearLayoutRow)
            } else {
                val linearLayoutRow = linearLayout.getChildAt(linearLayout.childCount - 1) as LinearLayout
                linearLayoutRow.addView(textView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("ibFilter")
    fun bindFilterIcon(imageView: ImageView, state: FilterState) {
        // DISABLED and FILTERS_APPLIED get their own tint, while every other state uses the
        // default; the value is a colour resource, despite the variable's name.
        val filterActiveIconId = when (state) {
            FilterState.DISABLED -> R.color.filter_disabled
            FilterState.FILTERS_APPLIED -> R.color.filter_applied
            else -> R.color.filter_default
        }

        imageView.backgroundTintList =
            ColorStateList.valueOf(imageView.context.getColorCompat(filterActiveIconId))
        // Only DISABLED makes the button unclickable.
        imageView.isEnabled = state != FilterState.DISABLED
    }

    @JvmStatic
    @BindingAdapter("btZones")
    fun bindFilterEnabled(textView: TextView, state: FilterState) {
        textView.isEnabled = state != FilterState.DISABLED
    }

    @JvmStatic
    @BindingAdapter("extraZones")
    fun bindExtraCount(textView: TextView, modelView: IncentiveModelView) {
        val size = modelView.zones.size
        // The count covers the zones beyond the first one shown by bindLabel, e.g. 3 zones pass 2
        // to plus_count. With one zone or none the view is hidden, although its text is still set.
        textView.text = textView.context.getString(R.string.plus_count, size - 1)
        textView.visibility = if (size > 1) View.VISIBLE else View.GONE
    }

    /**
     * setOnTimeOfDayClick calls this after each toggle with the time of day and its new selected
     * state.
     */
    interface OnTimeOfDayClickListener {
        fun onClick(timeOfDay: String, isSelected: Boolean)
    }
}
