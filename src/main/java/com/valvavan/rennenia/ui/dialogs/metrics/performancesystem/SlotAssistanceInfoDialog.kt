/*
 * Explains what share of a slot's time assistance requires, shown as a list of widget models.
 * newInstance packs the percentage and example durations in minutes into the arguments bundle.
 * Lazy properties read them back on first use. setupViews turns them into a header image, title,
 * subtitle, an example caption and one row per example duration. Each row pairs the full duration
 * with the minutes required at that percentage.
 */
package com.valvavan.rennenia.ui.dialogs.metrics.performancesystem

import android.os.Bundle
import android.view.View
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.wrapContent
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R
import androidx.core.os.bundleOf
import unnamed.ListBinding
import unnamed.formatDuration
import unnamed.pairOf
import unnamed.setHorizontalMargin
import unnamed.setMarginBottom
import unnamed.withBackgroundColor
import unnamed.withBoldStyle
import unnamed.withCaptionStyle
import unnamed.withCenterVertical
import unnamed.withCenteredText
import unnamed.withDefaultStyle
import unnamed.withSpacing
import unnamed.withTitleStyle

class SlotAssistanceInfoDialog : BaseBindingDialogFragment<ListBinding>(), View.OnClickListener {

    companion object Factory {
        /**
         * examples defaults to 120 and 180 minutes, and each value yields one example row.
         */
        fun newInstance(percentRequired: Int, examples: ArrayList<Int> = arrayListOf(120, 180)) =
                SlotAssistanceInfoDialog().apply {
                    arguments = bundleOf(
                            pairOf("percent_required_key", percentRequired),
                            pairOf("examples_key", examples))
                }
    }


    override fun getLayoutId() = R.layout.dialog_reservation_info

    private val examples: ArrayList<Int> by lazy {
        // Falls back to the same 120 and 180 minute defaults when the key is absent from the
        // arguments.
        requireArguments().getIntegerArrayList("examples_key") ?: arrayListOf(120, 180)
    }

    /**
     * getInt returns 0 when the key is missing, which would make every required value 0.
     */
    private val percentRequired: Int by lazy { requireArguments().getInt("percent_required_key") }

    private val widgetAdapter by lazy {
        GenericAdapter(WidgetFactory())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on binding being usable by the time onCreate runs, since setupViews reads it
        // directly.
        setupViews()
    }

    private fun setupViews() {
        binding.imageView.setOnClickListener(this)
        binding.recyclerView.adapter = widgetAdapter
        widgetAdapter.setItems(buildItems())
    }

    private fun buildItems(): MutableList<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()

        items.add(
                ImageModelWidget(
                        imageRes = R.drawable.ic_clock_outline,
                        margin = SpacingSimpleTextView(R.dimen.spacing_huge)
                ).toGenericItem())

        // The percentage is the format argument for both the title and subtitle strings.
        val titleCopy = requireContext().getString(R.string.metrics_slot_assistance_info_title, percentRequired)

                items.add(
                        TextModelWidget(titleCopy)
                                .withDefaultStyle()
                                .withTitleStyle()
                                .withBoldStyle()
                                .withCenteredText()
                                .toGenericItem())


        val textCopy = requireContext().getString(R.string.metrics_slot_assistance_info_subtitle, percentRequired)

        items.add(
                TextModelWidget(textCopy)
                        .withDefaultStyle()
                        .toGenericItem())



        val exampleCopy = "${requireContext().getString(R.string.copy_example)}:"

        items.add(
                TextModelWidget(exampleCopy)
                        .withDefaultStyle()
                        .withCaptionStyle()
                        .toGenericItem()
        )


        // Rows keep the order of examples; an empty list leaves only the image and header texts.
        examples.forEach { minutes ->
            items.add(createExampleRow(minutes).toGenericItem())
        }

        return items
    }

    /**
     * Builds "<formatted duration> (<percent>%)" as a StringBuilder, which createTextWidget takes
     * as a CharSequence.
     */
    private fun formatDurationLabel(durationInMinutes: Int) =
            StringBuilder().append(durationInMinutes.formatDuration())
                    .append(" (")
                    .append(percentRequired)
                    .append("%)")

    /**
     * Shared base for both row cells: a transparent background lets the row's own rounded
     * background show through.
     */
    private fun createTextWidget(text: CharSequence) =
            TextModelWidget(text)
                    .withBackgroundColor(R.color.transparent)
                    .withSpacing(R.dimen.spacing_empty)

    /**
     * Builds one horizontal row. The left cell has width spacing_empty and weight 1, so it takes
     * the width the right cell leaves, and the right cell wraps its content. The row gets a bottom
     * margin, horizontal margins and a rounded light-green background.
     */
    private fun createExampleRow(durationInMinutes: Int): LinearLayoutModelWidget {
        return LinearLayoutModelWidget(
                orientation = WidgetOrientation.HORIZONTAL.name,
                widgets = listOf(
                createTextWidget(requireContext().getString(R.string.metrics_reservation_time_example, durationInMinutes.formatDuration()))
                        .apply {
                            width = R.dimen.spacing_empty
                            extras = mapOf(pairOf("weight", 1))
                        }
                        .withCenterVertical()
                        .toPairItem(),

                createTextWidget(formatDurationLabel(getRequiredMinutes(durationInMinutes)))
                        .withBoldStyle()
                        .withCenterVertical()
                        .wrapContent()
                        .toPairItem()

            )).setMarginBottom(R.dimen.spacing_standard).setHorizontalMargin().apply {
            background = R.drawable.rectangle_green_light_rounded
        }


    }

    /**
     * Truncates toward zero: at 25% of 150 minutes, 0.25 * 150 = 37.5 becomes 37. Float division
     * is needed because 25 / 100 in Int math is 0.
     */
    private fun getRequiredMinutes(totalMinutes: Int) =
            ((percentRequired.toFloat() / 100) * totalMinutes).toInt()

    override fun onClick(view: View) {
        // Only a view with id imageView_close dismisses; clicks from views with any other id are
        // ignored.
        if (view.id == R.id.imageView_close)
            dismiss()
    }

}
