/*
 * Lists reservation access per storekeeper level in a dialog. The level list comes from fragment
 * arguments, and without it the dialog dismisses itself in onCreate. Otherwise setupLevels wires
 * the close image and the RecyclerView, then fills one GenericAdapter with a centered title
 * followed by one horizontal row per level. Each row pairs an image-and-name column with a
 * right-aligned text of reservable hours and days in advance. The create helpers build these
 * widgets and convert them into generic list items.
 */
package com.valvavan.rennenia.ui.dialogs.slots

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.verticalConcat
import com.valvavan.components.widgets.model.views.wrapContent
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.LevelConfigurationModel
import unnamed.ListBinding
import unnamed.SpacingItemDecoration
import unnamed.addDefaultMicroVerticalPadding
import unnamed.withBodyStyle
import unnamed.withBottomSpacing
import unnamed.withDefaultPadding
import unnamed.withDefaultSpacing
import unnamed.withTitleStyle
import unnamed.withTopSpacing

class ReservationInfoDialog: BaseBindingDialogFragment<ListBinding>(), View.OnClickListener {

    /**
     * The list is read once and cached. A missing arguments bundle or key gives null, which
     * onCreate treats as nothing to show.
     */
    private val levelConfigurations by lazy { arguments?.getParcelableArrayList<LevelConfigurationModel>("LEVEL_INFORMATION") }
    /**
     * The adapter is created on first use in setupLevels and then reused, so every row is appended
     * to the same adapter the RecyclerView holds.
     */
    private val zonesAdapter: GenericAdapter by lazy { GenericAdapter(WidgetFactory()) }
    override fun getLayoutId(): Int = R.layout.dialog_reservation_info


    override fun onClick(view: View?) {
        // The dialog closes only when the clicked view's id is imageView_close; clicks from views
        // with other ids are ignored.
        if (view?.id == R.id.imageView_close) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupLevels returns Unit, which is never null, so dismiss runs only when the level list
        // itself is null.
        levelConfigurations?.let { setupLevels(it) } ?: dismiss()
    }

    private fun setupLevels(list: ArrayList<LevelConfigurationModel>) {
        binding.apply {
            imageView.setOnClickListener(this@ReservationInfoDialog)
            recyclerView.apply {
                adapter = zonesAdapter
                addItemDecoration(SpacingItemDecoration(root.context, 1, 1))
            }.run {
                // Items are added in display order: the title first, then levels in list order. An
                // empty list shows only the title.
                zonesAdapter.apply {
                    addItem(TextModelWidget(R.string.slots_access_by_level).withTitleStyle().withDefaultPadding().apply {
                        gravity = WidgetGravity.CENTER
                    }.toGenericItem())

                    list.forEach { levelConfiguration -> addItem(createLevelItem(levelConfiguration)) }
                }
            }
        }
    }

    private fun createLevelItem(levelConfiguration: LevelConfigurationModel): GenericItemAbstract {
        // Both columns sit in one horizontal row that matches the parent's width and is centered
        // vertically. Each column widget is converted with toPairItem before it goes into the row.
        return LinearLayoutModelWidget(
            orientation = WidgetOrientation.HORIZONTAL.name,
            widgets = listOf(createLevelInfoWidget(levelConfiguration).toPairItem(), createDaysAndHoursWidget(levelConfiguration).toPairItem()),
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = WidgetGravity.CENTER_VERTICAL,
        ).withDefaultSpacing().addDefaultMicroVerticalPadding().toGenericItem()
    }

    private fun createDaysAndHoursWidget(levelConfiguration: LevelConfigurationModel): TextModelWidget {
        // The count both selects the plural form and fills its placeholder. For example,
        // daysInAdvance = 3 picks the English "other" form and prints 3, while 1 picks the "one"
        // form.
        val days = resources.getQuantityString(
            R.plurals.slots_days_in_advance,
            levelConfiguration.daysInAdvance,
            levelConfiguration.daysInAdvance,
        )
        val hours = resources.getQuantityString(
            R.plurals.slots_hours_quantity,
            levelConfiguration.hoursToReserve,
            levelConfiguration.hoursToReserve,
        )
        // The hours phrase is nested inside a second format string, so the result is the reserve
        // sentence with the counted hours already inside it.
        val hoursToReserve = resources.getString(R.string.slots_to_reserve_hours, hours)
        // Hours come first and days follow on the next line, all in one text widget.
        return TextModelWidget(hoursToReserve + "\n" + days).apply {
            // Both columns of a row carry the same weight extra of 1; the other is set in
            // createLevelInfoWidget.
            extras = mapOf("weight" to 1)
            gravity = WidgetGravity.RIGHT
            textColor = R.color.medium
        }
    }

    private fun createLevelInfoWidget(levelConfiguration: LevelConfigurationModel): LinearLayoutModelWidget {
        // This builds the left column: the level image, sized spacing_xxlarge on both sides,
        // stacked above the level name with micro spacing above and below.
        return ImageModelWidget(
            imageUrl = levelConfiguration.imageUrl,
            width = R.dimen.spacing_xxlarge,
            height = R.dimen.spacing_xxlarge,
        )
            .verticalConcat(
                TextModelWidget(levelConfiguration.name.toString()).withBodyStyle()
                    .withTopSpacing(R.dimen.spacing_xmicro)
                    .withBottomSpacing(R.dimen.spacing_xmicro)
                    .apply {
                        textColor = R.color.medium
                    }.wrapContent(),
            )
            .apply {
                extras = mapOf("weight" to 1)
                gravity = WidgetGravity.CENTER_VERTICAL
            }
    }


}
